package biometrics;

import androidx.biometric.BiometricPrompt;

/** A BiometricPrompt.AuthenticationResult: crypto is its crypto object, or null. */
public final class PromptResult {
    public final CipherCrypto crypto;

    public PromptResult(BiometricPrompt.AuthenticationResult result) {
        BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
        // No crypto object gives null; otherwise only its Cipher is carried over.
        this.crypto = crypto == null ? null : new CipherCrypto(crypto.getCipher());
    }
}
