/*
 * Runs one of six parameterless key and session operations as a one-argument suspend lambda, with
 * kind choosing the operation. invoke copies the lambda onto the supplied continuation and runs
 * its body immediately. The session call therefore completes in the calling thread, and its value,
 * a status tuple, or Unit for locking is returned directly.
 */
package app.biometric;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import stdlib.Pair;
import kotlin.ResultKt;
import stdlib.Triple;
import kotlin.Unit;
import suspend.SuspendLambda;

public final class KeyOpsContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 exports the private key, 1 reads the fingerprint, 2 locks, 3 and 4 take status snapshots,
     * and 5 syncs all servers; invoke maps any value above 4 to 5.
     */
    public final int kind;
    public final SessionViewModel viewModel;

    public KeyOpsContinuation(SessionViewModel sessionViewModel, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new KeyOpsContinuation(this.viewModel, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new KeyOpsContinuation(this.viewModel, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new KeyOpsContinuation(this.viewModel, (Continuation) obj, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new KeyOpsContinuation(this.viewModel, (Continuation) obj, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new KeyOpsContinuation(this.viewModel, (Continuation) obj, 4).invokeSuspend(Unit.INSTANCE);
            default:
                return new KeyOpsContinuation(this.viewModel, (Continuation) obj, 5).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                return this.viewModel.session.exportPrivateKey();
            case 1:
                ResultKt.throwOnFailure(result);
                return this.viewModel.session.keyFingerprint();
            case 2:
                ResultKt.throwOnFailure(result);
                this.viewModel.session.lock();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                // The tuple is (key exists, key unlocked, fingerprint), taken from three separate
                // session calls made in that order.
                return new Triple(Boolean.valueOf(this.viewModel.session.keyExists()), Boolean.valueOf(this.viewModel.session.isKeyUnlocked()), this.viewModel.session.keyFingerprint());
            case 4:
                ResultKt.throwOnFailure(result);
                // Pairs the server list with the unlock flag, which is read after the list.
                return new Pair(this.viewModel.session.listServers(), this.viewModel.session.isKeyUnlocked());
            default:
                ResultKt.throwOnFailure(result);
                return this.viewModel.session.syncAll();
        }
    }
}
