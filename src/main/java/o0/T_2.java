package o0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/** i(modifier): the materialized modifier of a layout node. */
public final class T_2 {
    private T_2() {
    }

    public static R.b_2 i(Modifier modifier) {
        return new R.b_2(LayoutKt.materializerOf(modifier));
    }
}
