package biometrics;

import androidx.biometric.BiometricPrompt;
import javax.crypto.Cipher;

/** BiometricPrompt.CryptoObject over a Cipher, which it also keeps as cipher. */
public final class CipherCrypto extends BiometricPrompt.CryptoObject {
    /**
     * Typed as Object, but the constructor only ever stores a Cipher here.
     */
    public final Object cipher;

    public CipherCrypto(Cipher cipher) {
        super(cipher);
        this.cipher = cipher;
    }
}
