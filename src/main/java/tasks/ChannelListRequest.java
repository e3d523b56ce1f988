package tasks;

import java.util.ArrayList;
import java.util.List;

import app.biometric.SessionViewModel;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;

import uniffi.chiffre_messagerie.FfiNamedFile;

/** Adds a server from the files of the folder the admin handed over. */
public final class ChannelListRequest extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final SessionViewModel viewModel;
    public final List files;

    public ChannelListRequest(SessionViewModel sessionViewModel, List files, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = sessionViewModel;
        this.files = files;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each run gets a fresh instance bound to the new continuation, because a SuspendLambda
        // keeps its run state in the instance.
        return new ChannelListRequest(this.viewModel, this.files, (Continuation) obj, this.kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume result before any work is done.
        ResultKt.throwOnFailure(result);
        // Sized to the input, so the copy never regrows.
        List<FfiNamedFile> named = new ArrayList<>(this.files.size());
        for (Pair file : (List<Pair>) this.files) {
            // Every element must be a Pair of String and byte[], or the casts throw
            // ClassCastException.
            named.add(new FfiNamedFile((String) file.getFirst(), (byte[]) file.getSecond()));
        }
        return this.viewModel.session.addServerFromFiles(named);
    }
}
