/*
 * Runs a request for one pending row when invoked. It launches a PendingRowBlock built from the
 * view model, the current server id and the stored row, and passes a ViewModelCallbackLambda with
 * code 4 as the second argument of launchRequest. The two branches are identical except for the
 * leading boolean.
 */
package app.biometric;

import uniffi.chiffre_messagerie.FfiPendingRow;

/**
 * Actions on a pending row: kind 0 runs the request with true, any other kind with false.
 */
public final class PendingRowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SessionViewModel viewModel;
    public final FfiPendingRow row;

    public PendingRowAction(SessionViewModel viewModel, FfiPendingRow row, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The server id is read on each invocation rather than at construction, so the
                // action follows whichever server is current when it runs.
                String id = viewModel.getServerId();
                viewModel.launchRequest(
                    new PendingRowBlock(
                        true,
                        viewModel,
                        id,
                        row,
                        null
                    ),
                    new ViewModelCallbackLambda(
                        viewModel,
                        4
                    )
                );
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0, negatives included, lands here.
            default: {
                String id = viewModel.getServerId();
                viewModel.launchRequest(
                    new PendingRowBlock(
                        false,
                        viewModel,
                        id,
                        row,
                        null
                    ),
                    new ViewModelCallbackLambda(
                        viewModel,
                        4
                    )
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
