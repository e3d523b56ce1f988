/*
 * Wraps Compose's remembered Box measure policy in a MeasureRule, and forwards calls for the empty
 * Box.
 */
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import measure.MeasureRule;

/** Box measure policy and the empty Box. */
public final class Boxes {
    private Boxes() {
    }

    public static MeasureRule boxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // The policy is remembered in the composition, so boxPolicy must be called while
        // composing.
        return new MeasureRule(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0));
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
