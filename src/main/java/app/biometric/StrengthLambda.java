/*
 * Re-runs passwordStrengthIndicator for a captured FfiPasswordStrength, using the ComposerAdapter
 * given as invoke's first argument; the second argument is not read.
 */
package app.biometric;

import runtime.ComposerAdapter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.ViewModelCallback;
import uniffi.chiffre_messagerie.FfiPasswordStrength;
import kotlin.Unit;

public final class StrengthLambda extends Lambda implements Function2 {
    /**
     * kind selects a branch in invoke, but 0 and every other value lead to the same call with the
     * same arguments, so it does not change the output.
     */
    public final int kind;

    public final FfiPasswordStrength strength;
    public final int flags;

    public StrengthLambda(FfiPasswordStrength strength, int flags, int kind) { super(2); this.kind = kind; this.strength = strength; this.flags = flags; }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ComposerAdapter composer = (ComposerAdapter) o;
        switch (kind) {
        case 0: {
                // The change flags passed on are the captured flags with bit 1 forced, e.g. 4
                // becomes 5, run through updateChangedFlags.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ViewModelCallback.passwordStrengthIndicator(strength, composer, changed);
                return Unit.INSTANCE;
            }
        default: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ViewModelCallback.passwordStrengthIndicator(strength, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
