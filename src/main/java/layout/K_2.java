/*
 * Builds the row measure policy from an arrangement and a vertical alignment and wraps it in
 * o0.F_2; it must run while composing.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The measure policy of a row. */
public final class K_2 {
    private K_2() {
    }

    public static o0.F_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return new o0.F_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0));
    }
}
