package V;

import androidx.compose.ui.Alignment;

/** Alignment constants: n centre vertically, m top, p start, r end. */
public final class a_2 {
    /**
     * Shared instances. The wrappers compare equal by the alignment they hold, so new copies
     * behave alike.
     */
    public static final c_2 n = new c_2(Alignment.Companion.getCenterVertically());
    public static final c_2 m = new c_2(Alignment.Companion.getTop());
    public static final b_2 p = new b_2(Alignment.Companion.getStart());
    public static final b_2 r = new b_2(Alignment.Companion.getEnd());

    private a_2() {
    }
}
