/*
 * Exposes Compose's sp extension to Java, returning the TextUnit as its packed long.
 */
package units;

import androidx.compose.ui.unit.TextUnitKt;

/** sp(size): size in sp. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int size) {
        return TextUnitKt.getSp(size);
    }
}
