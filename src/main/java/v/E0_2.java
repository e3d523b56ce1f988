package v;

/**
 * Scrolling logic: d reverses the direction; a(scope, offset, source) scrolls and returns the
 * offset consumed.
 */
public abstract class E0_2 {
    public boolean d;

    /**
     * The result is the consumed part of offset, not what remains.
     */
    public abstract long a(androidx.compose.foundation.gestures.ScrollScope scope, long offset, int source);
}
