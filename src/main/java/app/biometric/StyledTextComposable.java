/*
 * Recomposes the StyledText composable with all eight values captured at construction (text, click
 * action, modifier, line limit, enabled and read-only flags, and two colors), given a composer as
 * p1.
 */
package app.biometric;

public final class StyledTextComposable extends kotlin.jvm.internal.Lambda implements functions.Function2Adapter {
    public final String text;
    /**
     * onClick is only forwarded; it is not called here.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final V.l_2 modifier;
    /**
     * This is a boxed Integer that is passed through unchanged, so a null limit reaches StyledText
     * as null.
     */
    public final Integer maxLines;
    public final boolean enabled;
    public final boolean readOnly;
    public final long textColor;
    public final long backgroundColor;
    public final int changed;
    public final int changed2;

    public StyledTextComposable(
        String text,
        kotlin.jvm.functions.Function0 onClick,
        V.l_2 modifier,
        Integer maxLines,
        boolean enabled,
        boolean readOnly,
        long textColor,
        long backgroundColor,
        int changed,
        int changed2
    ) {
        super(2);
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // A p1 that is not a runtime.ComposerAdapter fails the cast.
        runtime.ComposerAdapter composer = (runtime.ComposerAdapter) p1;
        int i = ((Number) p2).intValue();
        // changed gets bit value 1 set before updateChangedFlags; changed2 is forwarded as stored,
        // and p2 is read but ignored.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long textColor = this.textColor;
        long backgroundColor = this.backgroundColor;
        a.Composables.StyledText(
            text,
            onClick,
            modifier,
            maxLines,
            enabled,
            readOnly,
            textColor,
            backgroundColor,
            composer,
            updateChangedFlags,
            changed2
        );
        return kotlin.Unit.INSTANCE;
    }
}
