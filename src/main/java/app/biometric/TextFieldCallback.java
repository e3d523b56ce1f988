/*
 * Handles the text and result callbacks of the unlock, password, key, request, server and
 * notification forms, each selected by kind and bound to one view model. Most kinds take a string
 * from a text field, reject null through NullChecks, and write it into the matching state holder.
 * Password fields also rerun assessPassword, so the strength indicator follows each keystroke.
 * Kinds 1, 3 and 4 instead receive the result of an asynchronous call and lower a busy flag before
 * showing success or an error. Kind 2 starts the app unlock request and installs a kind 1 instance
 * to receive its outcome, so the two must stay paired.
 */
package app.biometric;

import androidx.lifecycle.ViewModelKt;
import stdlib.Result;
import kotlin.Result.Failure;
import kotlin.Unit;
import coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import jvm.NullChecks;
import uniffi.chiffre_messagerie.Chiffre_messagerieKt;
import uniffi.chiffre_messagerie.FfiPasswordStrength;

/**
 * Arity-one callback that returns Unit for every kind. Kinds above 23 and any negative kind reach
 * the default branch, which updates the draft text.
 */
public final class TextFieldCallback extends Lambda implements Function1 {
    public final int kind;
    public final SessionViewModel viewModel;
    public TextFieldCallback(SessionViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object object) {
        String text;
        switch (this.kind) {
        case 0: {
            String value = (String) object;
            NullChecks.checkParameterNotNull("it", value);
            this.viewModel.setAppUnlockError(value);
            return Unit.INSTANCE;
        } case 1: {
            Object result = object;
            object = Result.value(result);
            // A value that is a Failure marks the call as failed; anything else counts as success,
            // whatever its content.
            boolean success = !(object instanceof Failure);
            SessionViewModel vm = this.viewModel;
            vm.unlockInProgress.setValue(false);
            if (success) {
                // On success the screen switches to the menu first, then the settings are
                // refreshed and new messages are announced.
                vm.setScreen(Screen.Menu);
                vm.refreshSettings();
                vm.notifyNewMessage();
            } else {
                // On failure the saved App credential is dropped, and a fixed message, shown as
                // the unlock error, asks the user to type the password.
                vm.removeCredential(CredentialKey.App);
                vm.setAppUnlockError("Le mot de passe enregistré n'est plus valable : biométrie désactivée, saisissez le mot de passe.");
            }
            return Unit.INSTANCE;
        } case 2: {
            String pw = (String) object;
            NullChecks.checkParameterNotNull("pw", pw);
            SessionViewModel vm = this.viewModel;
            vm.unlockInProgress.setValue(true);
            // The busy flag is raised before the launch, and the kind 1 callback lowers it again.
            // The password reaches the request through a kind 9 ServerCallContinuation.
            vm.launchRequest(new ServerCallContinuation(vm, pw, null, 9), new TextFieldCallback(vm, 1));
            return Unit.INSTANCE;
        } case 3: {
            Object value = Result.value(object);
            SessionViewModel vm = this.viewModel;
            // Both resets happen before branching, so the input is emptied on success and on
            // failure alike. A failure shows its message under the field.
            vm.keyUnlockBusy.setValue(false);
            vm.keyUnlockPassword.setValue("");
            if (!(value instanceof Failure)) {
                vm.unlock();
            } else {
                vm.setKeyUnlockError(SessionViewModel.messageOf(vm, value));
            }
            return Unit.INSTANCE;
        } case 4: {
            Object result = Result.value(object);
            SessionViewModel vm = this.viewModel;
            // Handles the connection update result. The busy flag is lowered first, so the form is
            // usable again whether or not the call succeeded.
            vm.connectionUpdateBusy.setValue(false);
            if (!(result instanceof Failure)) {
                // A successful result must be a non-null string. It becomes the new connection
                // info, followed by a confirmation status.
                NullChecks.checkParameterNotNull("<set-?>", ((String) result));
                vm.connectionInfo.setValue(result);
                vm.setServerDetailStatus("Connexion mise à jour.");
            }
            // When the result carries an exception, its detail text becomes the server status
            // instead.
            Throwable throwable = Result.exceptionOrNull(result);
            if (throwable != null) {
                vm.setServerDetailStatus(SessionViewModel.detailOf(throwable));
            }
            return Unit.INSTANCE;
        } case 5: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.appPasswordChangeCurrent.setValue(text);
            return Unit.INSTANCE;
        } case 6: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.appPasswordChangeNew.setValue(text);
            // Strength is reassessed on every change to the new password, so the indicator matches
            // the current text. The confirmation field in kind 7 gets no assessment.
            FfiPasswordStrength strength = Chiffre_messagerieKt.assessPassword(text);
            vm.appPasswordChangeStrength.setValue(strength);
            return Unit.INSTANCE;
        } case 7: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.appPasswordChangeConfirm.setValue(text);
            return Unit.INSTANCE;
        } case 8: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            // Unlike the neighbouring fields, kind 8 goes through a setter rather than writing a
            // state holder directly.
            this.viewModel.setKeyCardPassword(text);
            return Unit.INSTANCE;
        } case 9: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.createKeyPassword.setValue(text);
            // Same pattern as kind 6, applied to the password of a key being created.
            FfiPasswordStrength strength = Chiffre_messagerieKt.assessPassword(text);
            vm.createKeyPasswordStrength.setValue(strength);
            return Unit.INSTANCE;
        } case 10: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.createKeyPasswordConfirm.setValue(text);
            return Unit.INSTANCE;
        } case 11: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.keyImportPassword.setValue(text);
            return Unit.INSTANCE;
        } case 12: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            // This is the same field that kind 3 empties after each key unlock attempt.
            vm.keyUnlockPassword.setValue(text);
            return Unit.INSTANCE;
        } case 13: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.keyPasswordChangeCurrent.setValue(text);
            return Unit.INSTANCE;
        } case 14: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.keyPasswordChangeNew.setValue(text);
            FfiPasswordStrength strength = Chiffre_messagerieKt.assessPassword(text);
            vm.keyPasswordChangeStrength.setValue(strength);
            return Unit.INSTANCE;
        } case 15: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.keyPasswordChangeConfirm.setValue(text);
            return Unit.INSTANCE;
        } case 16: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.requestFirstName.setValue(text);
            return Unit.INSTANCE;
        } case 17: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.requestLastName.setValue(text);
            return Unit.INSTANCE;
        } case 18: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.requestRole.setValue(text);
            return Unit.INSTANCE;
        } case 19: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            // Same pattern as kind 6, applied to the new app password field.
            vm.newAppPassword.setValue(text);
            FfiPasswordStrength strength = Chiffre_messagerieKt.assessPassword(text);
            vm.newAppPasswordStrength.setValue(strength);
            return Unit.INSTANCE;
        } case 20: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.newAppPasswordConfirm.setValue(text);
            return Unit.INSTANCE;
        } case 21: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.appUnlockPassword.setValue(text);
            return Unit.INSTANCE;
        } case 22: {
            boolean enable = ((Boolean) object).booleanValue();
            SessionViewModel vm = this.viewModel;
            // The detail line is cleared first, so no old message remains when enabling, which
            // only starts a coroutine.
            vm.setNotificationsDetail("");
            if (!enable) {
                // Disabling works synchronously: the stored ntfy configuration is cleared, all
                // three flags drop to false, a fixed confirmation is shown and the ntfy state is
                // refreshed.
                vm.ntfyConfig.clear();
                vm.notificationsEnabled.setValue(false);
                vm.ntfySetupNeeded.setValue(false);
                vm.ntfySetupVisible.setValue(false);
                vm.setNotificationsDetail("Notifications désactivées.");
                vm.refreshNtfy();
            } else {
                // Enabling is asynchronous. The permission flow runs in the view model's scope, so
                // it is cancelled if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), null, null, new NotificationPermissionContinuation(vm, null), 3);
            }
            return Unit.INSTANCE;
        } case 23: {
            text = (String) object;
            NullChecks.checkParameterNotNull("it", text);
            SessionViewModel vm = this.viewModel;
            vm.getClass();
            vm.serverNameInput.setValue(text);
            return Unit.INSTANCE;
        } default: text = (String) object;
        NullChecks.checkParameterNotNull("it", text);
        this.viewModel.setDraftText(text);
        return Unit.INSTANCE;
        }
    }
}
