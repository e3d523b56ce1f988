/*
 * Re-invokes the TextBlock composable with the stored text, modifier and size, drawing into the
 * composer passed as p1.
 */
package app.biometric;

public final class TextBlockComposable extends kotlin.jvm.internal.Lambda implements functions.Function2Adapter {
    public final String text;
    public final V.l_2 modifier;
    public final int size;
    public final int changed;
    public final int changed2;

    public TextBlockComposable(
        String text,
        V.l_2 modifier,
        int size,
        int changed,
        int changed2
    ) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        runtime.ComposerAdapter composer = (runtime.ComposerAdapter) p1;
        // A p2 that is not a Number makes this cast throw.
        int i = ((Number) p2).intValue();
        // The changed flags gain bit value 1 and pass through updateChangedFlags, whereas changed2
        // is forwarded untouched; the value of p2 is unused.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        V.l_2 modifier = this.modifier;
        int i2 = this.size;
        a.Composables.TextBlock(
            text,
            modifier,
            i2,
            composer,
            updateChangedFlags,
            changed2
        );
        return kotlin.Unit.INSTANCE;
    }
}
