package p;

import androidx.biometric.BiometricPrompt;

/** BiometricPrompt.AuthenticationResult: a = its crypto object. */
public final class o_2 {
    public final biometrics.CipherCrypto a;

    public o_2(BiometricPrompt.AuthenticationResult result) {
        BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
        this.a = crypto == null ? null : new biometrics.CipherCrypto(crypto.getCipher());
    }
}
