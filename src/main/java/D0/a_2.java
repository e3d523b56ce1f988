package D0;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Platform typefaces; an instance serves as the lock of a typeface cache.
 */
public final class a_2 {
    /**
     * The typeface of the named family (the default one when null), bold from weight 600 and
     * italic for style 1.
     */
    public static Typeface i(String familyName, l_2 weight, int style) {
        // Weight 600 and above counts as bold: semi-bold (600) is bold, medium (500) is not.
        boolean bold = weight.weight.compareTo(FontWeight.Companion.getW600()) >= 0;
        boolean italic = style == 1;
        int typefaceStyle = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        // A null family falls back to the default typeface of the computed style.
        return familyName == null ? Typeface.defaultFromStyle(typefaceStyle) : Typeface.create(familyName, typefaceStyle);
    }
}
