/*
 * Passes the chosen file's bytes and the typed passphrase to the session's key import as a
 * coroutine body; invoke rebinds a copy to the given continuation and runs it at once.
 */
package app.biometric;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;

/** Imports the chosen private-key file with its password. */
public final class KeyImportContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final SessionViewModel viewModel;
    public final NamedBytes selection;
    public final String passphrase;

    public KeyImportContinuation(SessionViewModel sessionViewModel, NamedBytes selection, String passphrase, Continuation continuation) {
        super(1, continuation);
        this.viewModel = sessionViewModel;
        this.selection = selection;
        this.passphrase = passphrase;
    }

    @Override
    public final Object invoke(Object obj) {
        return new KeyImportContinuation(this.viewModel, this.selection, this.passphrase, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the selection's bytes are used and its name is left aside; a failure from the
        // import propagates out, otherwise the body yields Unit.
        this.viewModel.session.importKey(this.selection.bytes, this.passphrase);
        return Unit.INSTANCE;
    }
}
