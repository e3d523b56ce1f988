/*
 * Calls the LabelButton composable again with the stored kind, label, click action and enabled
 * flag, using the composer passed as p1.
 */
package app.biometric;

public final class LabelButtonComposable extends kotlin.jvm.internal.Lambda implements functions.Function2Adapter {
    public final int kind;
    public final String label;
    /**
     * onClick is handed to LabelButton as is and is not invoked here.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int changed2;

    public LabelButtonComposable(
        int kind,
        String label,
        kotlin.jvm.functions.Function0 onClick,
        boolean enabled,
        int changed,
        int changed2
    ) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        runtime.ComposerAdapter composer = (runtime.ComposerAdapter) p1;
        // p2 must be a Number or the cast throws, but its int value is never used afterwards.
        int i = ((Number) p2).intValue();
        // The flags handed on are updateChangedFlags of changed with bit value 1 set; changed2
        // goes through untouched.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        int i2 = this.changed2;
        a.Composables.LabelButton(
            kind,
            label,
            onClick,
            enabled,
            composer,
            updateChangedFlags,
            i2
        );
        return kotlin.Unit.INSTANCE;
    }
}
