package d2;

import androidx.biometric.BiometricPrompt;
import javax.crypto.Cipher;

/** BiometricPrompt.CryptoObject: j = its cipher. */
public final class j_2 extends BiometricPrompt.CryptoObject {
    public final Object j;

    public j_2(Cipher cipher) {
        super(cipher);
        this.j = cipher;
    }
}
