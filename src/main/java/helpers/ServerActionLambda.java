/*
 * Draws the locked-key card in a fixed order: the title, a hint naming the server label, the
 * password field, the error text, the open button and, when allowed, the biometric button. Each
 * value is read from the view model's state while composing, so a change to any of those states
 * redraws the card. The password field's action and the open button share one callback, so both
 * call verifyServer with the captured row.
 */
package helpers;

import androidx.compose.runtime.Composer;

import app.biometric.ServerRowActionLambda;
import app.biometric.SessionViewModel;
import app.biometric.TextFieldCallback;

import components.Components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import uniffi.chiffre_messagerie.FfiServerRow;

import widgets.Widgets;

/**
 * The card body under a home-screen server row while the key is locked (kind 5, the only one used):
 * the key password, "Ouvrir" (verifyServer, which opens the server once the key unlocks) and, when
 * the key password is kept for the fingerprint, the biometric button.
 */
public final class ServerActionLambda extends Lambda implements Function3 {
    public final SessionViewModel viewModel;
    public final int kind;
    public final FfiServerRow row;

    public ServerActionLambda(SessionViewModel viewModel, int kind, FfiServerRow row) {
        super(3);
        this.viewModel = viewModel;
        this.kind = kind;
        this.row = row;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // When the masked change flags read 16 and the composer allows skipping, the card's group
        // is skipped and its earlier output is kept.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SessionViewModel vm = this.viewModel;
        FfiServerRow server = this.row;
        // While busy is true, the open and biometric buttons are disabled and the open button's
        // label reads as a check in progress.
        boolean busy = (Boolean) vm.keyCardBusy.getValue();
        Function0<Unit> open = () -> {
            vm.verifyServer(server);
            return Unit.INSTANCE;
        };
        Components.sectionTitle(6, 2, composer, null, "Clé verrouillée");
        Components.hintText("Saisissez le mot de passe de la clé pour ouvrir « " + server.getLabel() + " ».", null, 0, null, composer, 0, 14);
        Components.passwordField((String) vm.keyCardPassword.getValue(), new TextFieldCallback(vm, 8), "Mot de passe de la clé", open, composer, 384, 0);
        Components.errorText((String) vm.keyCardError.getValue(), composer, 0);
        Components.primaryButton(busy ? "Vérification en cours…" : "Ouvrir", open, androidx.compose.foundation.layout.c_2.a, 2131230841, !busy, false, 0L, 0L, composer, 384, 224);
        // Both conditions must hold: the keyBiometricEnabled setting, and the device's biometric
        // availability check.
        if ((Boolean) vm.keyBiometricEnabled.getValue() && vm.isBiometricAvailable()) {
            Widgets.biometricButton(!busy, new ServerRowActionLambda(vm, server, 4), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
