package ui;

import androidx.compose.ui.Alignment;

/** A vertical alignment: the same as V.c_2 under the name ChiffreScreenLambda uses. */
public final class VerticalAlignment extends V.c_2 {
    /**
     * Adds no behaviour; only the type name differs from V.c_2.
     */
    public VerticalAlignment(Alignment.Vertical alignment) {
        super(alignment);
    }
}
