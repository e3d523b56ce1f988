package t;

import androidx.compose.runtime.State;

/** A transition segment: e holds the initial value, f is the target state. */
public final class j_2 {
    public final State e;
    public final Object f;

    /**
     * Reads of e go through State, so they can be observed; f never changes.
     */
    public j_2(State initial, Object target) {
        this.e = initial;
        this.f = target;
    }
}
