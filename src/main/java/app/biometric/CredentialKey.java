package app.biometric;

/**
 * A password that the biometric vault can keep: the application password or the key password.
 * fileName is its file in the vault's "biometrie" folder.
 */
public enum CredentialKey {
    /**
     * Renaming a file loses any password already kept under the old name.
     */
    App("application.bin"),
    Key("cle.bin");

    public final String fileName;

    CredentialKey(String fileName) {
        this.fileName = fileName;
    }
}
