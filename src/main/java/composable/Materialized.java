package composable;

/** A materialized modifier: the Function3 (SkippableUpdater, Composer, Int) that LayoutNodes.materializer gives. */
public final class Materialized {
    private final Object function;

    public Materialized(Object function) {
        this.function = function;
    }

    public Object apply(J.E0_2 updater, androidx.compose.runtime.Composer composer, int changed) {
        // Function is cast to Function3 on every call; any other object throws ClassCastException
        // here.
        return ((kotlin.jvm.functions.Function3) function).invoke(updater.updater(), composer, changed);
    }
}
