package app.biometric;

import javax.crypto.Cipher;

/**
 * Biometric prompt callback that resumes a waiting continuation
 * with the unlocked Cipher on success, or with a
 * cancel or error outcome on failure.
 */
public final class BiometricCallback extends N1.a_2 {
    public final U1.f_2 emitter;

    public BiometricCallback(
            U1.g_2 emitter
    ) {
        this.emitter = emitter;
    }

    @Override
    public final void G(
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

        U1.f_2 e = this.emitter;
        // If b() is false the emitter is not resumed, so a late callback is dropped instead of
        // resuming twice.
        if (!e.b()) return;
        AuthResult outcome =
                cancelled
                        ? AuthCancelled.INSTANCE
                        : new ErrorMessageException(errString.toString());
        e.n(new x1.Pair(null, outcome));
    }

    @Override
    public final void H(
            p.o_2 result
    ) {
        U1.f_2 e = this.emitter;
        if (!e.b()) return;
        d2.j_2 crypto =
                result.a;
        e.n(
                new x1.Pair(
                        (Cipher)
                                (crypto != null ? crypto.j : null),
                        null
                )
        );
    }
}
