package style;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight: medium. */
public final class FontWeights {
    public static final FontWeights medium = new FontWeights(FontWeight.Companion.getMedium());

    public final FontWeight weight;

    public FontWeights(FontWeight weight) {
        this.weight = weight;
    }
}
