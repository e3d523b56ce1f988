/*
 * Runs one list tap against the session view model. It branches on the id fixed at construction
 * and casts the held item to the type that id expects. Ids 15 and 16 have their own branches;
 * every other id is handled as a conversation row.
 */
package actions;

import app.biometric.AppColors;
import app.biometric.ServerRequestContinuation;
import app.biometric.SessionViewModel;
import app.biometric.ViewModelCallbackLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import uniffi.chiffre_messagerie.FfiOutboxRow;
import uniffi.chiffre_messagerie.FfiThreadRow;

/**
 * Taps on one item of a list, selected by id: 15 chooses a theme, 16 retries a failed send and
 * 17 opens a conversation.
 */
public final class ItemClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SessionViewModel viewModel;
    public final int id;
    public final Object item;

    public ItemClickLambda(SessionViewModel viewModel, int id, Object item) {
        super(0);
        this.viewModel = viewModel;
        this.id = id;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        SessionViewModel vm = this.viewModel;
        switch (this.id) {
            case 15: {
                // The choice is kept where the view model reads it when it starts.
                int theme = ((AppColors) this.item).id;
                // The in-memory value changes first, and apply() queues the preference write
                // without blocking. Mode 0 is MODE_PRIVATE.
                vm.theme.setIntValue(theme);
                vm.environment.context.getSharedPreferences("preferences", 0).edit().putInt("theme", theme).apply();
                return Unit.INSTANCE;
            }
            case 16: {
                String localId = ((FfiOutboxRow) this.item).getLocalId();
                // The sending flag and the empty status are set before launchRequest starts. The
                // request carries the outbox row's local id, and a ViewModelCallbackLambda of kind
                // 22 goes with it.
                vm.messageSending.setValue(Boolean.TRUE);
                vm.setThreadStatus("");
                vm.launchRequest(
                        new ServerRequestContinuation(vm, vm.getServerId(), localId, null, 4),
                        new ViewModelCallbackLambda(vm, 22));
                return Unit.INSTANCE;
            }
            // Any id other than 15 and 16 lands here, so the item must be an FfiThreadRow or the
            // cast throws ClassCastException.
            default: {
                FfiThreadRow row = (FfiThreadRow) this.item;
                vm.openThread(row.getId(), row.getContactName());
                return Unit.INSTANCE;
            }
        }
    }
}
