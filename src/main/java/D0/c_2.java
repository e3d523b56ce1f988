package D0;

import androidx.compose.ui.text.font.FontFamily;

/** The default font family. */
public final class c_2 extends q_2 {
    /**
     * Same family as q_2.a, but a separate instance of its own subclass.
     */
    public c_2() {
        super(FontFamily.Companion.getDefault());
    }
}
