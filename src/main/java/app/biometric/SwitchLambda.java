/*
 * Replays one of three composable calls chosen by kind: 0 calls sectionTitle, 1 calls j0.c_2.m,
 * and any other value calls a on the captured y.l_2 payload. The first constructor stores a String
 * payload with a V.l_2 state and a caller-chosen kind; the second fixes kind to 2 for a y.l_2
 * payload.
 */
package app.biometric;

import runtime.ComposerAdapter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.ViewModelCallback;
import kotlin.Unit;

public final class SwitchLambda extends Lambda implements Function2 {
    public final int kind;

    public final Object payload;

    /**
     * state and payload are typed Object so both constructors can share the fields; invoke casts
     * them back according to kind.
     */
    public final Object state;
    public final int index;
    public final int flags;

    public SwitchLambda(String payload, V.l_2 state, int index, int flags, int kind) { super(2); this.kind = kind; this.payload = payload; this.state = state; this.index = index; this.flags = flags; }
    public SwitchLambda(y.l_2 payload, int index, Object state, int flags) { super(2); this.kind = 2; this.payload = payload; this.index = index; this.state = state; this.flags = flags; }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ComposerAdapter composer = (ComposerAdapter) o;
        switch (kind) {
        case 0: {
                // In this branch index, not flags, supplies the bits for updateChangedFlags, and
                // flags goes to sectionTitle unchanged as its second argument.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                final V.l_2 modifier = (V.l_2) state;
                final String text = (String) payload;
                ViewModelCallback.sectionTitle(changed, flags, composer, modifier, text);
                return Unit.INSTANCE;
            }
        case 1: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                final V.l_2 modifier = (V.l_2) state;
                j0.c_2.m(index, changed, composer, modifier, (String) payload);
                return Unit.INSTANCE;
            }
        default: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                final int index = this.index;
                final Object state = this.state;
                ((y.l_2) payload).a(index, state, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
