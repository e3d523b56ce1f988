/*
 * Settles a pending message for one server as a coroutine body. confirm chooses between confirming
 * its sender as a contact and rejecting it, and both calls take the server id and the row's
 * message id. invoke rebuilds the block on the given continuation and runs it at once.
 */
package app.biometric;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import suspend.SuspendLambda;

import uniffi.chiffre_messagerie.FfiPendingRow;

/** Confirms the sender of a pending message as a contact, or rejects the message. */
public final class PendingRowBlock extends SuspendLambda implements Function1<Object, Object> {
    public final boolean confirm;
    public final SessionViewModel viewModel;
    public final String serverId;
    public final FfiPendingRow row;

    public PendingRowBlock(boolean confirm, SessionViewModel sessionViewModel, String serverId, FfiPendingRow row, Continuation continuation) {
        super(1, continuation);
        this.confirm = confirm;
        this.viewModel = sessionViewModel;
        this.serverId = serverId;
        this.row = row;
    }

    @Override
    public final Object invoke(Object obj) {
        return new PendingRowBlock(this.confirm, this.viewModel, this.serverId, this.row, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before either session call is made, and the body
        // yields Unit after either one.
        ResultKt.throwOnFailure(result);
        if (this.confirm) {
            this.viewModel.session.confirmContact(this.serverId, this.row.getMessageId());
        } else {
            this.viewModel.session.rejectContact(this.serverId, this.row.getMessageId());
        }
        return Unit.INSTANCE;
    }
}
