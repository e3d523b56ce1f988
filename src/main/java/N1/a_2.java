package N1;

import androidx.biometric.BiometricPrompt;

/**
 * BiometricPrompt.AuthenticationCallback with the short names its subclass overrides:
 * G = onAuthenticationError, H = onAuthenticationSucceeded.
 */
public abstract class a_2 extends BiometricPrompt.AuthenticationCallback {
    public void G(int errorCode, CharSequence errString) {
    }

    public void H(biometrics.PromptResult result) {
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        G(errorCode, errString);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        H(new biometrics.PromptResult(result));
    }
}
