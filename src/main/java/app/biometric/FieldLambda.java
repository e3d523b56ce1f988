/*
 * Replays an actionButton call with the captured key, callback, state and enabled flag, taking the
 * ComposerAdapter from invoke's first argument and ignoring the second.
 */
package app.biometric;

import runtime.ComposerAdapter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.ViewModelCallback;
import kotlin.Unit;

public final class FieldLambda extends Lambda implements Function2 {
    public final String key;
    public final Function0 spec;
    public final V.l_2 state;
    public final boolean enabled;
    public final int flags;

    public FieldLambda(String key, Function0 spec, V.l_2 state, boolean enabled, int flags) {
        super(2);
        this.key = key;
        this.spec = spec;
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ComposerAdapter composer = (ComposerAdapter) o;
        // No extra value is passed here; the only integer is flags with bit 1 set, e.g. 0 becomes
        // 1, after updateChangedFlags.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ViewModelCallback.actionButton(key, spec, state, enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
