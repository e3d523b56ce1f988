package app.biometric;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import stdlib.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;

import uniffi.chiffre_messagerie.FfiPendingRow;
import uniffi.chiffre_messagerie.FfiThreadRow;

/**
 * One suspend body per step value; each step makes a single session call with its argument (a
 * server id, or the password that steps 2 and 8 to 11 unlock with) and returns its result, or
 * Unit when the call returns nothing.
 */
public final class ServerCallContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Selects the session call in invokeSuspend; invoke copies it unchanged except that any value
     * above 10 becomes 11.
     */
    public final int step;
    public final SessionViewModel viewModel;
    /**
     * Passed unchanged to the session call; no check is made here for empty values.
     */
    public final String argument;

    /**
     * A null continuation is accepted, as ServerRowActionLambda does when handing this lambda to
     * launchRequest; invoke later binds the real continuation to a fresh copy.
     */
    public ServerCallContinuation(SessionViewModel sessionViewModel, String argument, Continuation continuation, int step) {
        super(1, continuation);
        this.step = step;
        this.viewModel = sessionViewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call makes a new instance bound to the given continuation and runs its body at
        // once, so the session call completes in the caller's thread and its value is returned
        // directly.
        switch (this.step) {
            case 0:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 10).invokeSuspend(Unit.INSTANCE);
            default:
                return new ServerCallContinuation(this.viewModel, this.argument, (Continuation) obj, 11).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SessionViewModel sessionViewModel;
        String str;
        switch (this.step) {
            case 0:
                // Rethrows if resumed with a failure; every step does this before touching the
                // session.
                ResultKt.throwOnFailure(result);
                this.viewModel.session.removeServer(this.argument);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                sessionViewModel = this.viewModel;
                str = this.argument;
                return sessionViewModel.session.ownCertificate(str);
            case 2:
                ResultKt.throwOnFailure(result);
                this.viewModel.session.unlockKey(this.argument);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                sessionViewModel = this.viewModel;
                str = this.argument;
                // Step 3 is what ServerRowActionLambda launches after switching to the server
                // detail screen.
                return sessionViewModel.session.serverDetail(str);
            case 4:
                ResultKt.throwOnFailure(result);
                sessionViewModel = this.viewModel;
                str = this.argument;
                return sessionViewModel.session.directory(str);
            case 5:
                ResultKt.throwOnFailure(result);
                // Threads are fetched before pending confirmations; if the second call throws, the
                // thread list is lost with it.
                List<FfiThreadRow> listThreads = this.viewModel.session.listThreads(this.argument);
                List<FfiPendingRow> pending = this.viewModel.session.pendingConfirmations(this.argument);
                // Returned as (threads, pending confirmations).
                return new Pair(listThreads, pending);
            case 6:
                ResultKt.throwOnFailure(result);
                sessionViewModel = this.viewModel;
                str = this.argument;
                // Steps 6 and 7 make the same call and return the same value; only the step number
                // differs.
                return sessionViewModel.session.syncServer(str);
            case 7:
                ResultKt.throwOnFailure(result);
                sessionViewModel = this.viewModel;
                str = this.argument;
                return sessionViewModel.session.syncServer(str);
            case 8:
                ResultKt.throwOnFailure(result);
                // Steps 8 and 9 are identical, as are steps 2, 10 and 11, which unlock the key
                // rather than the app.
                this.viewModel.session.unlockApp(this.argument);
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(result);
                this.viewModel.session.unlockApp(this.argument);
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(result);
                this.viewModel.session.unlockKey(this.argument);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // The default branch also covers any step outside 0 to 10, so such a value unlocks
                // the key.
                this.viewModel.session.unlockKey(this.argument);
                return Unit.INSTANCE;
        }
    }
}
