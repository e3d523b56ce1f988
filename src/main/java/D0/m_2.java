package D0;

import androidx.compose.ui.text.font.FontFamily;

/** A platform font family known by its name d. */
public final class m_2 extends q_2 {
    public final String d;

    /**
     * The name d is stored apart; family is not derived from it.
     */
    public m_2(String name, FontFamily family) {
        super(family);
        this.d = name;
    }
}
