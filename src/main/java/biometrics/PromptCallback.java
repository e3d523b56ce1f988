package biometrics;

import androidx.biometric.BiometricPrompt;

/**
 * BiometricPrompt.AuthenticationCallback whose subclass overrides onError (onAuthenticationError)
 * and onSucceeded (onAuthenticationSucceeded, given its result as a PromptResult).
 */
public abstract class PromptCallback extends BiometricPrompt.AuthenticationCallback {
    public void onError(int errorCode, CharSequence errString) {
    }

    public void onSucceeded(PromptResult result) {
    }

    /**
     * Final, so subclasses handle outcomes through onError and onSucceeded, which do nothing
     * unless overridden.
     */
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        onError(errorCode, errString);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Each success is wrapped anew; a result without a crypto object gives a null
        // PromptResult.crypto.
        onSucceeded(new PromptResult(result));
    }
}
