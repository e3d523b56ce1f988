package l2;

import androidx.compose.ui.unit.TextUnitKt;

/** N(size): size in sp. */
public final class c_2 {
    private c_2() {
    }

    public static long N(int size) {
        // Example: N(14) gives 14.sp, a packed TextUnit, not a pixel size.
        return TextUnitKt.getSp(size);
    }
}
