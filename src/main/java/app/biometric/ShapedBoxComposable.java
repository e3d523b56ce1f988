/*
 * Calls the ShapedBox composable anew with the stored text, modifier, size and shape, using the
 * composer given as p1.
 */
package app.biometric;

public final class ShapedBoxComposable extends kotlin.jvm.internal.Lambda implements functions.Function2Adapter {
    public final String text;
    public final V.l_2 modifier;
    public final int size;
    public final b0.p_2 shape;
    public final int changed;
    public final int changed2;

    public ShapedBoxComposable(
        String text,
        V.l_2 modifier,
        int size,
        b0.p_2 shape,
        int changed,
        int changed2
    ) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        runtime.ComposerAdapter composer = (runtime.ComposerAdapter) p1;
        // p2 is cast to Number, so a non-number throws, but its value plays no part.
        int i = ((Number) p2).intValue();
        // Only changed is adjusted, by setting bit value 1 and running it through
        // updateChangedFlags; changed2 is passed on as stored.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i2 = this.size;
        b0.p_2 shape = this.shape;
        a.Composables.ShapedBox(
            text,
            modifier,
            i2,
            shape,
            composer,
            updateChangedFlags,
            changed2
        );
        return kotlin.Unit.INSTANCE;
    }
}
