package t;

import androidx.compose.runtime.MutableState;

/** Transition-state holder: entries a, and b set once an entry was added. */
public final class I_2 {
    /**
     * Both fields are final; only the value inside b can change.
     */
    public final L.d_2 a;
    /**
     * Reads of b in composition are tracked, so writes can trigger recomposition.
     */
    public final MutableState b;

    public I_2(L.d_2 entries, MutableState added) {
        this.a = entries;
        this.b = added;
    }
}
