package J;

import java.util.List;

/** A latch's state as LambdaRouter reads it: lock a, awaiters b. */
public final class T_2 {
    public final Object a = new Object();
    /**
     * Read or replace b only while holding a, the lock of this state.
     */
    public List b;
}
