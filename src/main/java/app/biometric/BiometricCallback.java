package app.biometric;

import javax.crypto.Cipher;

/**
 * Biometric prompt callback that resumes a waiting continuation
 * with the unlocked Cipher on success, or with a
 * cancel or error outcome on failure.
 */
public final class BiometricCallback extends biometrics.PromptCallback {
    public final kotlinx.coroutines.CancellableContinuation emitter;

    public BiometricCallback(
            kotlinx.coroutines.CancellableContinuationImpl emitter
    ) {
        this.emitter = emitter;
    }

    @Override
    public final void onError(
            int errorCode,
            CharSequence errString
    ) {
        // Codes 10, 13 and 5 count as a cancellation rather than an error.
        boolean cancelled = errorCode
                == 10
                || errorCode
                == 13
                || errorCode
                == 5;

        kotlinx.coroutines.CancellableContinuation e = this.emitter;
        // If isActive() is false the emitter is not resumed, so a late callback is dropped instead of
        // resuming twice.
        if (!e.isActive()) return;
        AuthResult outcome =
                cancelled
                        ? AuthCancelled.INSTANCE
                        : new ErrorMessageException(errString.toString());
        e.resumeWith(new stdlib.Pair(null, outcome));
    }

    @Override
    public final void onSucceeded(
            biometrics.PromptResult result
    ) {
        kotlinx.coroutines.CancellableContinuation e = this.emitter;
        if (!e.isActive()) return;
        biometrics.CipherCrypto crypto =
                result.crypto;
        e.resumeWith(
                new stdlib.Pair(
                        (Cipher)
                                (crypto != null ? crypto.cipher : null),
                        null
                )
        );
    }
}
