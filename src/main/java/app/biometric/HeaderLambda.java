/*
 * Stores the arguments for a headerRow call and re-issues it on invoke, with the ComposerAdapter
 * taken from the first argument and the second argument unused.
 */
package app.biometric;

import runtime.ComposerAdapter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import helpers.HeaderSpec;
import ui.ViewModelCallback;
import kotlin.Unit;

public final class HeaderLambda extends Lambda implements Function2 {
    public final String key;
    public final HeaderSpec spec;
    public final boolean enabled;
    /**
     * label is a Function0, not text, and it reaches headerRow in the fourth position, between
     * enabled and checked.
     */
    public final Function0 label;
    public final boolean checked;
    public final int flags;
    public final int extra;

    public HeaderLambda(String key, HeaderSpec spec, boolean enabled, Function0 label, boolean checked, int flags, int extra) {
        super(2);
        this.key = key;
        this.spec = spec;
        this.enabled = enabled;
        this.label = label;
        this.checked = checked;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ComposerAdapter composer = (ComposerAdapter) o;
        // flags gets bit 1 set before updateChangedFlags, e.g. 0 becomes 1; extra is passed last,
        // unchanged.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        final Function0 action = label;
        final boolean e = checked;
        ViewModelCallback.headerRow(key, spec, enabled, action, e, composer, changed, extra);
        return Unit.INSTANCE;
    }
}
