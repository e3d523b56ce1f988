/*
 * Wraps the row measure policy for an arrangement and alignment in a MeasureRule, whose equality
 * follows the wrapped policy; call it while composing.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import measure.MeasureRule;

/** The measure policy of a row. */
public final class RowMeasure {
    private RowMeasure() {
    }

    public static MeasureRule rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return new MeasureRule(RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0));
    }
}
