/*
 * A Function3 whose invoke hands its three arguments, unchanged, on to apply.
 */
package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;

import style.ShapeSpec;

/** Shape constants. */
public final class Shapes {
    public static final ShapeSpec rectangle = new ShapeSpec(RectangleShapeKt.getRectangleShape());

    /**
     * Holds one shared shape constant: the rectangle shape wrapped in a ShapeSpec.
     */
    private Shapes() {
    }
}
