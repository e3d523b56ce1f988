package app.biometric2;

import android.content.ComponentCallbacks;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Effect results of LambdaRouter's effect bodies; kind selects what dispose undoes: 1 unregisters
 * the component callbacks b from the application context a, 3 drops the animation b from the
 * transition a; kinds 0 (interaction holder) and 2 (transition-state entry) have nothing to undo.
 */
public final class E0_2 implements DisposableEffectResult {
    private final Object a;
    private final int kind;
    private final Object b;

    public E0_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 1:
                ((Context) a).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) b);
                break;
            case 3:
                ((t.d0_2) a).g.remove(b);
                break;
            default:
                break;
        }
    }
}
