package app.biometric;

import uniffi.chiffre_messagerie.FfiDirectoryRow;

/**
 * kind picks what is done to the captured directory row.
 */
public final class DirectoryEntryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FfiDirectoryRow entry;

    public final int kind;

    public final SessionViewModel viewModel;

    public DirectoryEntryAction(SessionViewModel viewModel, FfiDirectoryRow row, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.entry = row;

    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Modes 0 and 2 run the same export, as a JSON file named after the row, with the
            // server id read at tap time.
            case 0: {
                SessionViewModel vm = this.viewModel;
                vm.getClass();
                FfiDirectoryRow entry = this.entry;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                String serverId = vm.getServerId();
                vm.runHostAction(entry.getFileName(), "application/json", new DirectoryActionContinuation(vm, serverId, entry, null, 0), new ViewModelCallbackLambda(vm, 7));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SessionViewModel vm = this.viewModel;
                vm.getClass();
                FfiDirectoryRow entry = this.entry;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                String serverId = vm.getServerId();
                // Mode 1 sends a server request for the row; completion goes to a
                // LambdaRouter built with code 26 and the same row.
                vm.launchRequest(new DirectoryActionContinuation(vm, serverId, entry, null, 1), new app.biometric2.LambdaRouter(vm, 26, entry));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                SessionViewModel vm = this.viewModel;
                vm.getClass();
                FfiDirectoryRow entry = this.entry;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                String serverId = vm.getServerId();
                vm.runHostAction(entry.getFileName(), "application/json", new DirectoryActionContinuation(vm, serverId, entry, null, 0), new ViewModelCallbackLambda(vm, 7));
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
                SessionViewModel vm = this.viewModel;
                vm.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
                String serverId = vm.getServerId();
                // The pending removal and the status are cleared and the busy flag set before
                // the request starts, so the UI reflects the change while it runs.
                vm.setDirectoryRemovalFile("");
                vm.directoryBusy.setValue(Boolean.TRUE);
                vm.setDirectoryStatus("");
                vm.launchRequest(new ServerRequestContinuation(vm, serverId, fileName, null, 1), new ViewModelCallbackLambda(vm, 5));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
