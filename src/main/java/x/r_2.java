/*
 * Builds a column's measure policy from the given vertical arrangement and horizontal alignment
 * via ColumnKt.columnMeasurePolicy and passes it to an o0.F_2.
 */
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The measure policy of a column. */
public final class r_2 {
    private r_2() {
    }

    public static o0.F_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return new o0.F_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0));
    }
}
