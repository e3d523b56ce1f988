/*
 * Binds one action to a session view model and a single server row, chosen by index, for use as a
 * no-argument callback. Depending on index it opens the server, opens it or defers it until
 * unlock, removes it, or authenticates through the view model's vault and then opens it. The
 * remaining index resets the server detail form and requests that server's detail. Index 0 also
 * serves as the open action on the authentication path, so direct and authenticated opens share
 * one route.
 */
package app.biometric;

import androidx.lifecycle.ViewModelKt;

import storage.ActivityBiometricVault;
import kotlin.jvm.functions.Function0;
import jvm.NullChecks;
import kotlin.jvm.internal.Lambda;
import coroutines.BuildersKt;
import kotlin.Unit;

import uniffi.chiffre_messagerie.FfiServerRow;

public final class ServerRowActionLambda extends Lambda implements Function0 {
    public final int index;
    public final SessionViewModel viewModel;
    public final FfiServerRow row;

    public ServerRowActionLambda(SessionViewModel sessionViewModel, FfiServerRow ffiServerRow, int index) {
        super(0);
        this.index = index;
        this.viewModel = sessionViewModel;
        this.row = ffiServerRow;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SessionViewModel sessionViewModel0 = this.viewModel;
                // Clears any server id a locked tap may have stored, then opens this row directly.
                sessionViewModel0.setKeyCardServerId("");
                FfiServerRow ffiServerRow0 = this.row;
                sessionViewModel0.openServer(ffiServerRow0.getServerId(), ffiServerRow0.getLabel());
                return Unit.INSTANCE;
            case 1:
                SessionViewModel sessionViewModel = this.viewModel;
                FfiServerRow ffiServerRow = this.row;
                // getClass() throws NullPointerException when the view model is null, before any
                // state changes.
                sessionViewModel.getClass();
                NullChecks.checkParameterNotNull("server", ffiServerRow);
                if (sessionViewModel.isUnlocked()) {
                    sessionViewModel.openServer(ffiServerRow.getServerId(), ffiServerRow.getLabel());
                } else {
                    // While locked, the server id is kept in keyCardServerId so it can be opened
                    // once unlock succeeds.
                    sessionViewModel.setKeyCardServerId(ffiServerRow.getServerId());
                    sessionViewModel.setKeyCardPassword("");
                }
                return Unit.INSTANCE;
            case 2:
                // Indexes 2 and 3 both remove this row.
                this.viewModel.removeServer(this.row);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.removeServer(this.row);
                return Unit.INSTANCE;
            case 4:
                SessionViewModel sessionViewModel2 = this.viewModel;
                FfiServerRow ffiServerRow2 = this.row;
                sessionViewModel2.getClass();
                NullChecks.checkParameterNotNull("server", ffiServerRow2);
                // The password field is emptied before authentication starts.
                sessionViewModel2.setKeyCardPassword("");
                ViewModelCallbackLambda callback = new ViewModelCallbackLambda(sessionViewModel2, 10);
                ServerRowActionLambda openAction = new ServerRowActionLambda(sessionViewModel2, ffiServerRow2, 0);
                CredentialKey purpose = CredentialKey.Key;
                // Bundles the view model, the open action (index 0 of this class) and callback 10
                // for the authentication step.
                PasswordSubmitHandler action = new PasswordSubmitHandler(sessionViewModel2, openAction, callback, 1);
                ActivityBiometricVault authenticator = sessionViewModel2.vault;
                // Without an authenticator nothing is launched.
                if (authenticator != null) {
                    // Launched in the view model's scope, so the work is cancelled when the view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(sessionViewModel2), null, null, new AuthenticateContinuation(authenticator, purpose, action, sessionViewModel2, callback, null), 3);
                }
                return Unit.INSTANCE;
            default:
                SessionViewModel sessionViewModel3 = this.viewModel;
                sessionViewModel3.getClass();
                FfiServerRow ffiServerRow3 = this.row;
                NullChecks.checkParameterNotNull("server", ffiServerRow3);
                String serverId = ffiServerRow3.getServerId();
                NullChecks.checkParameterNotNull("<set-?>", serverId);
                // The id is stored first because getServerId below reads it back for the detail
                // request.
                sessionViewModel3.serverId.setValue(serverId);
                sessionViewModel3.setServerName(ffiServerRow3.getLabel());
                Boolean off = Boolean.FALSE;
                // Forms, status text and connection details from a previously viewed server are
                // reset before navigating.
                sessionViewModel3.renameFormOpen.setValue(off);
                sessionViewModel3.removeConfirmOpen.setValue(off);
                sessionViewModel3.setServerDetailStatus("");
                sessionViewModel3.connectionInfo.setValue("");
                sessionViewModel3.identityInfo.setValue("");
                sessionViewModel3.connectionUpdateBusy.setValue(off);
                sessionViewModel3.navigateTo(Screen.ServerDetail);
                String detailServerId = sessionViewModel3.getServerId();
                // Step 3 asks the session for this server's detail and is paired with callback 15.
                sessionViewModel3.launchRequest(new ServerCallContinuation(sessionViewModel3, detailServerId, null, 3), new ViewModelCallbackLambda(sessionViewModel3, 15));
                return Unit.INSTANCE;
        }
    }
}
