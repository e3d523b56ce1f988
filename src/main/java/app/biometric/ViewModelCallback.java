package app.biometric;

/**
 * Both modes create the key file for the captured CredentialKey; the mode value changes nothing.
 */
public final class ViewModelCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CredentialKey action;

    public final int switching_field;

    public final SessionViewModel viewModel;

    public ViewModelCallback(SessionViewModel viewModel, CredentialKey action, int switchingField) {
        super(0);
        this.switching_field = switchingField;
        this.viewModel = viewModel;
        this.action = action;

    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.viewModel.unlockWith(this.action);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.unlockWith(this.action);
                return kotlin.Unit.INSTANCE;
        }
    }
}
