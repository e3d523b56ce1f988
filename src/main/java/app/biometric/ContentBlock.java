/*
 * Re-enters a composable with its captured content and changed flags, as the restart lambda
 * Compose calls when a scope must be drawn again. The composer arrives as the first argument, and
 * the second argument goes unused.
 */
package app.biometric;

/**
 * Runs content again with the stored flags. Branch 0 passes it to j0.c_2.j, and every other value
 * passes it to app.MainContentKt.AppSurface.
 */
public final class ContentBlock extends kotlin.jvm.internal.Lambda implements functions.Function2Adapter {

    public final int branch;
    public final functions.Function3Adapter content;
    public final int changed;

    public ContentBlock(R.b_2 content, int changed, int branch) {
        super(2);
        this.branch = branch;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int branch = this.branch;
        runtime.ComposerAdapter composer = (runtime.ComposerAdapter) obj;
        switch (branch) {
            case 0: {
                // Setting bit 0 forces the callee to draw again instead of skipping.
                // updateChangedFlags then adjusts the other bits before the call.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                j0.c_2.j((R.b_2) this.content, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                app.MainContentKt.AppSurface((R.b_2) this.content, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
