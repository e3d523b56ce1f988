/*
 * Holds the arguments of one textFieldWithAction call so the call can be replayed: invoke casts
 * its first argument to a ComposerAdapter, ignores the second, and forwards every stored field
 * with the adjusted change flags.
 */
package app.biometric;

import runtime.ComposerAdapter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.ViewModelCallback;
import kotlin.Unit;

public final class ActionLambda extends Lambda implements Function2 {
    public final String key;
    public final Function1 target;
    public final String label;
    public final Function0 actionSpec;
    public final int flags;
    public final int extra;

    public ActionLambda(String key, Function1 target, String label, Function0 actionSpec, int flags, int extra) {
        super(2);
        this.key = key;
        this.target = target;
        this.label = label;
        this.actionSpec = actionSpec;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ComposerAdapter composer = (ComposerAdapter) o;
        // Bit 1 is set in the stored flags before updateChangedFlags, so flags 4 goes in as 5;
        // extra is passed on unchanged as the last argument.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        final String label = this.label;
        final Function0 action = actionSpec;
        ViewModelCallback.textFieldWithAction(key, target, label, action, composer, changed, extra);
        return Unit.INSTANCE;
    }
}
