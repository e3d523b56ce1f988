package v;

/**
 * Scrolling logic: d reverses the direction; a(scope, offset, source) scrolls and returns the
 * offset consumed.
 */
public abstract class E0_2 {
    public boolean d;

    public abstract long a(i0_2 scope, long offset, int source);
}
