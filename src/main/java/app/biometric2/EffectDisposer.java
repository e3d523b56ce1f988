package app.biometric2;

import android.content.ComponentCallbacks;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Effect results of LambdaRouter's effect bodies; kind selects what dispose undoes: 1 unregisters
 * the component callbacks (item) from the application context (owner), 3 drops the animation
 * (item) from the transition (owner); kinds 0 (interaction holder) and 2 (transition-state entry)
 * have nothing to undo.
 */
public final class EffectDisposer implements DisposableEffectResult {
    private final Object owner;
    private final int kind;
    private final Object item;

    public EffectDisposer(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 1:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) item);
                break;
            case 3:
                ((t.d0_2) owner).g.remove(item);
                break;
            default:
                break;
        }
    }
}
