/*
 * Returns a new row weight of 1 with fill true wrapped in V.l_2, the same as Defaults.fillWeight.
 */
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Weight 1 (filled) inside a row. */
public final class L_2 {
    private L_2() {
    }

    public static V.l_2 a() {
        return new V.l_2(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
