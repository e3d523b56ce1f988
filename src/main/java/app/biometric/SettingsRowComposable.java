/*
 * Redraws one of three settings text composables for the stored label: kind 0 calls SettingsTitle,
 * kind 1 calls SettingsSubtitle, and any other kind calls SettingsRow from j0.Composables.
 */
package app.biometric;

public final class SettingsRowComposable extends kotlin.jvm.internal.Lambda implements functions.Function2Adapter {
    public final int kind;
    public final String label;
    public final int changed;

    /**
     * Arguments arrive as changed, kind, label, which differs from the field order, so callers
     * must pass changed first.
     */
    public SettingsRowComposable(int changed, int kind, String label) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        int kind = this.kind;
        runtime.ComposerAdapter composer = (runtime.ComposerAdapter) p1;
        int i = ((Number) p2).intValue();
        // Every branch derives the same flags, updateChangedFlags of changed with bit value 1 set;
        // the int in p2 is never used.
        switch (kind) {
            case 0: {
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                a.Composables.SettingsTitle(label, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                a.Composables.SettingsSubtitle(label, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                j0.Composables.SettingsRow(label, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
