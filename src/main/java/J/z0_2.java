package J;

/** Recomposer's state as LambdaRouter reads it: lock b, close cause d, state flow r. */
public final class z0_2 {
    public final Object b = new Object();
    /**
     * Null until a cause is set; read it only while holding b.
     */
    public Throwable d;
    public coroutines.StateFlowUpdater r;
}
