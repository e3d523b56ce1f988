/*
 * Wraps a Compose FontWeight so weights travel as one app type; both constants are built once at
 * class load.
 */
package D0;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight: m medium, n semi-bold. */
public class l_2 {
    public static final l_2 m = new l_2(FontWeight.Companion.getMedium());
    public static final l_2 n = new l_2(FontWeight.Companion.getSemiBold());

    public final FontWeight weight;

    public l_2(FontWeight weight) {
        this.weight = weight;
    }
}
