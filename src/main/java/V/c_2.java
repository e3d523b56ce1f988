/*
 * Wraps a Compose vertical alignment; align needs no layout direction. equals and hashCode defer
 * to the held alignment, so wrappers of one alignment compare equal and hash alike.
 */
package V;

import androidx.compose.ui.Alignment;

/** A vertical alignment; align(..) goes to the real alignment it holds. */
public class c_2 implements Alignment.Vertical {
    public final Alignment.Vertical alignment;

    public c_2(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && alignment.equals(((c_2) other).alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
