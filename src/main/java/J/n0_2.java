package J;

/** The choreographer frame clock: j is its Choreographer. */
public final class n0_2 {
    /**
     * Typed as Object, so callers cast it to Choreographer themselves.
     */
    public final Object j;

    public n0_2(Object choreographer) {
        this.j = choreographer;
    }
}
