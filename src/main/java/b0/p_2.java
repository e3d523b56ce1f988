package b0;

import androidx.compose.ui.graphics.ColorKt;

/** c: white. */
public final class p_2 {
    public static final long c = ColorKt.Color(0xFFFFFFFFL);
}
