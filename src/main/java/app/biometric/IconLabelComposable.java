/*
 * Re-runs the IconLabel composable with the icon, color, width, label and modifier captured at
 * construction, once it is given a composer as p1 and an int as p2.
 */
package app.biometric;

public final class IconLabelComposable extends kotlin.jvm.internal.Lambda implements functions.Function2Adapter {
    public final int iconRes;
    public final long color;
    public final float width;
    public final String label;
    public final V.l_2 modifier;
    public final int changed;
    public final int changed2;

    public IconLabelComposable(
        int iconRes,
        long color,
        float width,
        String label,
        V.l_2 modifier,
        int changed,
        int changed2
    ) {
        super(2);
        this.iconRes = iconRes;
        this.color = color;
        this.width = width;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // p1 must be a runtime.ComposerAdapter; any other type fails the cast with a
        // ClassCastException.
        runtime.ComposerAdapter composer = (runtime.ComposerAdapter) p1;
        int i = ((Number) p2).intValue();
        // Bit value 1 is ORed into the stored changed flags before updateChangedFlags, while
        // changed2 is passed on as stored; p2 is read but never used.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String label = this.label;
        V.l_2 modifier = this.modifier;
        a.Composables.IconLabel(
            iconRes,
            color,
            width,
            label,
            modifier,
            composer,
            updateChangedFlags,
            changed2
        );
        return kotlin.Unit.INSTANCE;
    }
}
