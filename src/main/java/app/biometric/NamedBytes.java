package app.biometric;

/** A picked file: its display name and its bytes. */
public final class NamedBytes {
    public final String name;
    /**
     * The array is stored as given, not copied, so later changes by the caller show through.
     */
    public final byte[] bytes;

    public NamedBytes(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }
}
