/*
 * Re-invokes the Toggle composable with the stored kind, label, toggle action, subtitle, checked
 * state, description and color, drawing into the composer given as p1.
 */
package app.biometric;

public final class ToggleComposable extends kotlin.jvm.internal.Lambda implements functions.Function2Adapter {
    public final int kind;
    public final String label;
    /**
     * onToggle is handed to Toggle without being called here.
     */
    public final kotlin.jvm.functions.Function0 onToggle;
    public final String subtitle;
    /**
     * checked is a snapshot taken at construction; re-running this block redraws with that value,
     * not a newer one.
     */
    public final boolean checked;
    public final String description;
    public final long color;
    public final int changed;
    public final int changed2;

    public ToggleComposable(
        int kind,
        String label,
        kotlin.jvm.functions.Function0 onToggle,
        String subtitle,
        boolean checked,
        String description,
        long color,
        int changed,
        int changed2
    ) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.onToggle = onToggle;
        this.subtitle = subtitle;
        this.checked = checked;
        this.description = description;
        this.color = color;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        runtime.ComposerAdapter composer = (runtime.ComposerAdapter) p1;
        // p2 is cast to Number, but its value is unused.
        int i = ((Number) p2).intValue();
        // The flags for Toggle are updateChangedFlags of changed with bit value 1 set; changed2 is
        // passed unchanged.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String description = this.description;
        long color = this.color;
        a.Composables.Toggle(
            kind,
            label,
            onToggle,
            subtitle,
            checked,
            description,
            color,
            composer,
            updateChangedFlags,
            changed2
        );
        return kotlin.Unit.INSTANCE;
    }
}
