/*
 * Rebuilds a call to renderBiometricCard from the arguments captured when the card was composed,
 * as a two-argument lambda that takes a composer and a flags value. The constructor stores every
 * argument in a field. invoke casts the first argument to the composer type, unboxes the second
 * without using it, and forwards the captured fields with updated changed flags.
 */
package app.biometric;

public final class BiometricCardRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean $biometricEnabled;
    public final boolean $hasFingerprint;
    public final boolean $isKeyMode;
    public final String $password;

    /**
     * $changed and $default are the masks handed back to renderBiometricCard; only $changed is
     * adjusted in invoke.
     */
    public final int $changed;
    public final int $default;
    public final kotlin.jvm.functions.Function3 $modifier;
    public final kotlin.jvm.functions.Function0 $onPasswordSubmit;
    public final SessionViewModel $viewModel;

    public BiometricCardRenderer(SessionViewModel viewModel, String password, boolean biometricEnabled, kotlin.jvm.functions.Function0 onPasswordSubmit, boolean isKeyMode, boolean hasFingerprint, R.b_2 modifier, int changed, int defaults) {
        super(2);
        this.$viewModel = viewModel;
        this.$password = password;
        this.$biometricEnabled = biometricEnabled;
        this.$onPasswordSubmit = onPasswordSubmit;
        this.$isKeyMode = isKeyMode;
        this.$hasFingerprint = hasFingerprint;
        this.$modifier = modifier;

        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object value, Object changedFlags) {
        runtime.ComposerAdapter composer = (runtime.ComposerAdapter) value;
        ((Number) changedFlags).intValue();
        // Sets the lowest bit of the captured mask, then passes it through updateChangedFlags.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ui.BiometricCardKt.renderBiometricCard(this.$viewModel, this.$password, this.$biometricEnabled, this.$onPasswordSubmit, this.$isKeyMode, this.$hasFingerprint, (R.b_2) this.$modifier, composer, updatedChanged, this.$default);
        return kotlin.Unit.INSTANCE;
    }
}
