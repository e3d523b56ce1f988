package layout;

import androidx.compose.ui.Modifier;

/** A fill modifier (the library's own FillElement class is not public). */
public final class FillElement extends V.l_2 {
    public FillElement(Modifier modifier) {
        // Only wraps the modifier it is given; any fill behaviour comes from that modifier.
        super(modifier);
    }
}
