package app.biometric;

import androidx.lifecycle.ViewModelKt;

import storage.ActivityBiometricVault;
import coroutines.BuildersKt;

/**
 * Button and keyboard actions of the lock, home, settings, directory and key screens, selected by
 * id. Ids that share a case are the keyboard action and the button of the same form.
 */
public final class ViewModelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SessionViewModel viewModel;
    public final int id;

    public ViewModelAction(SessionViewModel viewModel, int id) {
        super(0);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        SessionViewModel vm = this.viewModel;
        switch (this.id) {
            // "Clé de chiffrement": the key screen, with the key's state read afresh.
            case 1:
                vm.setScreen(Screen.Key);
                vm.launchRequest(new KeyOpsContinuation(vm, null, 3), new ViewModelCallbackLambda(vm, 16));
                return kotlin.Unit.INSTANCE;
            case 2:
                vm.navigateTo(Screen.ThemeChoice);
                return kotlin.Unit.INSTANCE;
            case 3:
            case 4:
                vm.submitAppPasswordChange();
                return kotlin.Unit.INSTANCE;
            // "Fils de discussion": the conversations of the server whose directory is shown.
            case 5:
                vm.openServer(vm.getServerId(), vm.getServerName());
                return kotlin.Unit.INSTANCE;
            case 6:
                vm.runHostAction("mon-certificat.json", "application/json",
                        new ServerCallContinuation(vm, vm.getServerId(), null, 1),
                        new ViewModelCallbackLambda(vm, 8));
                return kotlin.Unit.INSTANCE;
            case 7: {
                ActivityHost host = vm.host;
                if (host != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), null, null,
                            new PickContactCertificate(host, vm, vm.getServerId(), null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Home "Synchroniser": every server, as when a new message is signalled.
            case 9:
                vm.notifyPending = false;
                vm.homeSyncing.setValue(Boolean.TRUE);
                vm.homeSyncError.setValue("");
                vm.messageBanner.setValue("");
                vm.launchRequest(new KeyOpsContinuation(vm, null, 5), new ViewModelCallbackLambda(vm, 25));
                return kotlin.Unit.INSTANCE;
            // The key was opened by a fingerprint (id 19).
            case 10:
                vm.unlock();
                return kotlin.Unit.INSTANCE;
            case 11:
                vm.replacingKey.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 12:
            case 13:
                vm.submitCreateKey();
                return kotlin.Unit.INSTANCE;
            case 14: {
                ActivityHost host = vm.host;
                if (host != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), null, null,
                            new PickPrivateKey(host, vm, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15:
            case 16:
                vm.importKey();
                return kotlin.Unit.INSTANCE;
            // "Ouvrir": the key with its typed password.
            case 17:
            case 18:
                vm.keyUnlockBusy.setValue(Boolean.TRUE);
                vm.setKeyUnlockError("");
                vm.launchRequest(
                        new ServerCallContinuation(vm, (String) vm.keyUnlockPassword.getValue(), null, 10),
                        new TextFieldCallback(vm, 3));
                return kotlin.Unit.INSTANCE;
            // The key with the password the fingerprint unlocks.
            case 19: {
                ActivityBiometricVault vault = vm.vault;
                if (vault != null) {
                    vm.setKeyUnlockError("");
                    ViewModelCallbackLambda onError = new ViewModelCallbackLambda(vm, 14);
                    PasswordSubmitHandler onUnlock = new PasswordSubmitHandler(vm, new ViewModelAction(vm, 10), onError, 1);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), null, null,
                            new AuthenticateContinuation(vault, CredentialKey.Key, onUnlock, vm, onError, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20:
            case 21:
                vm.submitKeyPasswordChange();
                return kotlin.Unit.INSTANCE;
            // "Générer la demande": first name, last name and role, saved as a file for the admin.
            case 22:
                vm.requestBusy.setValue(Boolean.TRUE);
                vm.requestStatus.setValue("");
                vm.runHostAction("demande-signature.json", "application/json",
                        new FormContinuation(vm, (String) vm.requestFirstName.getValue(), (String) vm.requestLastName.getValue(),
                                (String) vm.requestRole.getValue(), null, 2),
                        new ViewModelCallbackLambda(vm, 21));
                return kotlin.Unit.INSTANCE;
            case 23:
                vm.keyExportBusy.setValue(Boolean.TRUE);
                vm.keyExportStatus.setValue("");
                vm.runHostAction("cle-privee.pem", "application/x-pem-file",
                        new KeyOpsContinuation(vm, null, 0),
                        new ViewModelCallbackLambda(vm, 9));
                return kotlin.Unit.INSTANCE;
            case 24:
            case 25:
                vm.submitAppPassword();
                return kotlin.Unit.INSTANCE;
            // "Déverrouiller": the application with its typed password.
            case 26:
            case 27:
                vm.unlockInProgress.setValue(Boolean.TRUE);
                vm.setAppUnlockError("");
                vm.launchRequest(
                        new ServerCallContinuation(vm, (String) vm.appUnlockPassword.getValue(), null, 8),
                        new ViewModelCallbackLambda(vm, 29));
                return kotlin.Unit.INSTANCE;
            // The application with the password the fingerprint unlocks.
            default: {
                ActivityBiometricVault vault = vm.vault;
                if (vault != null) {
                    vm.setAppUnlockError("");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), null, null,
                            new AuthenticateContinuation(vault, CredentialKey.App, new TextFieldCallback(vm, 2), vm,
                                    new TextFieldCallback(vm, 0), null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
