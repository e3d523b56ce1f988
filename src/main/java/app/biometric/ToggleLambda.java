/*
 * Keeps the arguments of a toggleItem call, including an integer key and a long delay, and replays
 * the call whenever invoked with a ComposerAdapter first; the second argument is not read.
 */
package app.biometric;

import runtime.ComposerAdapter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.ViewModelCallback;
import kotlin.Unit;

public final class ToggleLambda extends Lambda implements Function2 {
    public final int key;
    public final String label;
    public final Function0 spec;
    public final long delay;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;
    public final int extra;

    public ToggleLambda(int key, String label, Function0 spec, long delay, boolean enabled, boolean visible, int flags, int extra) {
        super(2);
        this.key = key;
        this.label = label;
        this.spec = spec;
        this.delay = delay;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ComposerAdapter composer = (ComposerAdapter) o;
        // Only the flags are recomputed per call: bit 1 is set and the value passed through
        // updateChangedFlags, so flags 8 enters as 9; extra is forwarded as stored, after the
        // composer.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        final boolean e = enabled;
        final boolean e2 = visible;
        ViewModelCallback.toggleItem(key, label, spec, delay, e, e2, composer, changed, this.extra);
        return Unit.INSTANCE;
    }
}
