/*
 * Captures the eleven arguments of an inputField call and replays it when invoked with a
 * ComposerAdapter as the first argument; the second argument is ignored. All captured values are
 * final, so every replay passes the same key, callbacks, sizes and booleans.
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

public final class DialogLambda extends Lambda implements Function2 {
    public final String key;
    public final Function1 spec;
    public final String label;
    public final V.l_2 state;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final boolean checked;
    public final Function0 spec2;
    public final int flags;
    public final int extra;

    public DialogLambda(String key, Function1 spec, String label, V.l_2 state, boolean enabled, int width, int height, boolean checked, Function0 spec2, int flags, int extra) {
        super(2);
        this.key = key;
        this.spec = spec;
        this.label = label;
        this.state = state;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.checked = checked;
        this.spec2 = spec2;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ComposerAdapter composer = (ComposerAdapter) o;
        // Only the change flags are derived at call time: flags with bit 1 forced on, passed
        // through updateChangedFlags, e.g. 2 becomes 3. extra goes to inputField as captured,
        // after the composer and the derived flags.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        final boolean e = checked;
        final Function0 lambda = spec2;
        ViewModelCallback.inputField(key, spec, label, state, enabled, width, height, e, lambda, composer, changed, extra);
        return Unit.INSTANCE;
    }
}
