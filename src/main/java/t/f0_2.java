package t;

import kotlin.jvm.functions.Function1;

/** Transition spec: b gives the target value for a state. */
public final class f0_2 {
    public final Function1 b;

    /**
     * b is a raw Function1: it gets the state, and its result is untyped.
     */
    public f0_2(Function1 b) {
        this.b = b;
    }
}
