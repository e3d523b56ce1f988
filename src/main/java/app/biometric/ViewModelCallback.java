/*
 * A zero-argument callback that forwards to SessionViewModel.unlockWith with the CredentialKey
 * fixed at construction. The settings card uses kind 0 for the password field and kind 1 for the
 * activate button.
 */
package app.biometric;

/**
 * Both kinds run unlockWith for the captured CredentialKey; the kind changes nothing.
 */
public final class ViewModelCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CredentialKey key;

    public final int kind;

    public final SessionViewModel viewModel;

    public ViewModelCallback(SessionViewModel viewModel, CredentialKey key, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.key = key;

    }

    /**
     * It returns Unit after the call, since the Function0 contract needs a return value.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.unlockWith(this.key);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.unlockWith(this.key);
                return kotlin.Unit.INSTANCE;
        }
    }
}
