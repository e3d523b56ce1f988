package app.biometric;

import uniffi.chiffre_messagerie.FfiDirectoryRow;

/**
 * switching_field picks the action applied to the captured directory row.
 */
public final class DirectoryEntryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FfiDirectoryRow entry;

    public final int switching_field;

    public final SessionViewModel viewModel;

    public DirectoryEntryAction(SessionViewModel viewModel, FfiDirectoryRow row, int switchingField) {
        super(0);
        this.switching_field = switchingField;
        this.viewModel = viewModel;
        this.entry = row;

    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            // Modes 0 and 2 run the same export, as a JSON file named after the row, with the
            // server id read at tap time.
            case 0: {
                SessionViewModel j = this.viewModel;
                j.getClass();
                FfiDirectoryRow k = this.entry;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(k, "entry");
                String s = j.getServerId();
                j.runHostAction(k.getFileName(), "application/json", new DirectoryActionContinuation(j, s, k, null, 0), new ViewModelCallbackLambda(j, 7));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SessionViewModel j = this.viewModel;
                j.getClass();
                FfiDirectoryRow k = this.entry;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(k, "entry");
                String s = j.getServerId();
                // Mode 1 sends a server request for the row; completion goes to a
                // LambdaRouter built with code 26 and the same row.
                j.launchRequest(new DirectoryActionContinuation(j, s, k, null, 1), new app.biometric2.LambdaRouter(j, 26, k));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                SessionViewModel j = this.viewModel;
                j.getClass();
                FfiDirectoryRow k = this.entry;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(k, "entry");
                String s = j.getServerId();
                j.runHostAction(k.getFileName(), "application/json", new DirectoryActionContinuation(j, s, k, null, 0), new ViewModelCallbackLambda(j, 7));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Mode 3 only stores the file name as the entry to confirm removing, without a request.
                String fileName = this.entry.getFileName();
                this.viewModel.setDirectoryRemovalFile(fileName);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String fileName = this.entry.getFileName();
                SessionViewModel j = this.viewModel;
                j.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
                String s = j.getServerId();
                // The pending removal and the status are cleared and the busy flag set before
                // the request starts, so the UI reflects the change while it runs.
                j.setDirectoryRemovalFile("");
                j.directoryBusy.setValue(Boolean.TRUE);
                j.setDirectoryStatus("");
                j.launchRequest(new ServerRequestContinuation(j, s, fileName, null, 1), new ViewModelCallbackLambda(j, 5));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
