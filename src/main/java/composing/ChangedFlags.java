/*
 * Passes changed-flag bits through Compose's updateChangedFlags and returns the adjusted bits.
 */
package composing;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** updateChangedFlags. */
    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
