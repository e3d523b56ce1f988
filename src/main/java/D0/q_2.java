package D0;

import androidx.compose.ui.text.font.FontFamily;

/** A font family: a the default one, c monospace. */
public class q_2 {
    public static final q_2 a = new q_2(FontFamily.Companion.getDefault());
    public static final q_2 c = new q_2(FontFamily.Companion.getMonospace());

    /**
     * Passed to Text as the Compose font family when this wrapper is given.
     */
    public final FontFamily family;

    public q_2(FontFamily family) {
        this.family = family;
    }
}
