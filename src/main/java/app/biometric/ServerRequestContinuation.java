package app.biometric;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import stdlib.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;

/**
 * Session calls that take two strings, chosen by kind: 0 creates the key, 1 deletes a directory
 * entry, 2 reads a thread with its failed sends, 3 renames a server, 4 retries a failed send and
 * 5 sets the application password.
 */
public final class ServerRequestContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final SessionViewModel viewModel;
    public final String first;
    public final String second;

    public ServerRequestContinuation(SessionViewModel sessionViewModel, String first, String second, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = sessionViewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ServerRequestContinuation(this.viewModel, this.first, this.second, (Continuation) obj, this.kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 0:
                this.viewModel.session.createKey(this.first, this.second);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.session.directoryDelete(this.first, this.second);
                return Unit.INSTANCE;
            case 2:
                // Opening the thread marks it read; its failed sends are listed beside it.
                return new Pair(this.viewModel.session.openThread(this.first, this.second), this.viewModel.session.failedSends(this.first, this.second));
            case 3:
                this.viewModel.session.renameServer(this.first, this.second);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.session.retrySend(this.first, this.second);
                return Unit.INSTANCE;
            default:
                this.viewModel.session.setupApp(this.first, this.second);
                return Unit.INSTANCE;
        }
    }
}
