package N0;

/** Effect result with nothing to undo. */
public final class c_2 implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * Empty on purpose: the effect it ends leaves nothing to undo.
     */
    @Override
    public void dispose() {
    }
}
