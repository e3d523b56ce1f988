package app.biometric;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;

/**
 * Hands a picked JSON document to the core for one server: kind 0 imports a contact certificate
 * into its directory, kind 2 applies a new server-info document and returns the new connection
 * text.
 */
public final class ImportJsonRequest extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final SessionViewModel viewModel;
    public final String serverId;
    public final Pair file;

    public ImportJsonRequest(SessionViewModel sessionViewModel, String serverId, Pair file, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = sessionViewModel;
        this.serverId = serverId;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call gets a fresh instance with the same server, file and kind.
        return new ImportJsonRequest(this.viewModel, this.serverId, this.file, (Continuation) obj, this.kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the bytes are used, and the pair's first part, the name, is ignored.
        byte[] bytes = (byte[]) this.file.getSecond();
        // Any kind other than 0 is treated as a server-info update, so kind 2 and any other value
        // behave the same.
        if (this.kind == 0) {
            this.viewModel.session.directoryImport(this.serverId, bytes);
            return Unit.INSTANCE;
        }
        // The new connection text returned here becomes the request's result for its callback.
        return this.viewModel.session.updateServerConnection(this.serverId, bytes);
    }
}
