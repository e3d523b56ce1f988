package r0;

/**
 * Composition of a view: j the wrapped composition, k disposed, l the lifecycle it is registered
 * on, m the last content set.
 */
public final class S0_2 {
    public final Target j;
    public boolean k;
    public helpers.CompositionLifecycle l;
    public functions.Function2Adapter m;

    public S0_2(Target target) {
        this.j = target;
    }

    public interface Target {
        /** Sets the composition's content. */
        void c(R.b_2 content);
    }
}
