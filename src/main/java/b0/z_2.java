package b0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** a: the rectangle shape; c(argb): the colour of a 32-bit ARGB value. */
public final class z_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private z_2() {
    }

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
