/*
 * A one-argument callback bound to one form field: isApp picks the application's or the key's
 * state, kind picks the field, and invoke stores the value it is given. The value is cast to the
 * field's type, so kind 0 needs a Boolean and the others a String, or a ClassCastException is
 * thrown.
 */
package app.biometric;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Writes one value of a biometric settings form, the application's when isApp, otherwise the
 * key's: kind 0 its busy flag, 1 its message, 2 the typed password.
 */
public final class KeyFormUpdater extends Lambda implements Function1 {
    public final boolean isApp;
    public final SessionViewModel viewModel;
    public final int kind;

    public KeyFormUpdater(boolean isApp, SessionViewModel viewModel, int kind) {
        super(1);
        this.isApp = isApp;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SessionViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0:
                (this.isApp ? vm.appBiometricBusy : vm.keyBiometricBusy).setValue((Boolean) value);
                return Unit.INSTANCE;
            case 1:
                (this.isApp ? vm.appBiometricMessage : vm.keyBiometricMessage).setValue((String) value);
                return Unit.INSTANCE;
            // Kind 2, and any other kind not matched above, goes through the view model's setters
            // rather than setValue on a state field.
            default:
                if (this.isApp) {
                    vm.setAppBiometricPassword((String) value);
                } else {
                    vm.setKeyBiometricPassword((String) value);
                }
                return Unit.INSTANCE;
        }
    }
}
