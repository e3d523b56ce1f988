/*
 * Wraps a Compose horizontal alignment so it can be kept as an app type and still be used as one.
 * Equality and hashing follow the wrapped alignment, so two wrappers of one alignment are
 * interchangeable.
 */
package V;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** A horizontal alignment; align(..) goes to the real alignment it holds. */
public final class b_2 implements Alignment.Horizontal {
    public final Alignment.Horizontal alignment;

    public b_2(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        // The layout direction is passed on, so start and end follow it.
        return alignment.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && alignment.equals(((b_2) other).alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
