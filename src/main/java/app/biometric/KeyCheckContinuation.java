/*
 * Checks a password by handing it to the session's unlock call as a coroutine body; invoke copies
 * the flag, view model and secret into a new instance on the given continuation and runs it
 * straight away.
 */
package app.biometric;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;

/**
 * Checks a typed password before it is kept for biometric unlock: the application password when
 * isApp, otherwise the key password.
 */
public final class KeyCheckContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final boolean isApp;
    public final SessionViewModel viewModel;
    public final String secret;

    public KeyCheckContinuation(boolean isApp, SessionViewModel sessionViewModel, String secret, Continuation continuation) {
        super(1, continuation);
        this.isApp = isApp;
        this.viewModel = sessionViewModel;
        this.secret = secret;
    }

    @Override
    public final Object invoke(Object obj) {
        return new KeyCheckContinuation(this.isApp, this.viewModel, this.secret, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An exception from either unlock call propagates out of this body, and otherwise it
        // yields Unit, so the caller learns only pass or fail.
        if (this.isApp) {
            this.viewModel.session.unlockApp(this.secret);
        } else {
            this.viewModel.session.unlockKey(this.secret);
        }
        return Unit.INSTANCE;
    }
}
