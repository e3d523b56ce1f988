/*
 * Draws one entry of a lazily built label list. The text is taken from items at the given index,
 * in the onSurface color of colors and at fontSize. The index chooses the text, while the item
 * argument only feeds change tracking.
 */
package app.biometric;

import java.util.List;

public final class LabelListItem extends kotlin.jvm.internal.Lambda implements functions.Function4Adapter {
    public final List items;
    public final BiometricUiState colors;
    public final int fontSize;

    public LabelListItem(List items, BiometricUiState colors, int fontSize) {
        super(4);
        this.items = items;
        this.colors = colors;
        this.fontSize = fontSize;
    }

    @Override
    public final Object d(Object obj, Comparable comparable, Object obj2, Object obj3) {
        y.c_2 item = (y.c_2) obj;
        int index = ((Number) comparable).intValue();
        runtime.ComposerAdapter composer = (runtime.ComposerAdapter) obj2;
        int intValue = ((Number) obj3).intValue();
        // Bits 1 to 3 describe item. When they are 0 nothing is known, so the composer is asked: 4
        // means changed and 2 means unchanged. Bits 4 to 6 do the same for index, with 32 or 16.
        int i = intValue & 14;
        if (i == 0) {
            intValue |= composer.changed(item) ? 4 : 2;
        }
        if ((intValue & 112) == 0) {
            intValue |= composer.changed(index) ? 32 : 16;
        }
        int i2 = intValue;
        // Under mask 731, 146 is 2|16|128, so both arguments are unchanged and bit 0 is clear.
        // With a skipping composer the previous output stays.
        if ((i2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An index outside items throws IndexOutOfBoundsException from List.get.
            String label = (String) this.items.get(index);
            composer.startReplaceGroup(-1409549425);
            long textColor = this.colors.onSurface;
            int fontSize = this.fontSize;
            // A fontSize of 11 or below picks D0.q_2.c, and 12 or above picks D0.q_2.a.
            H.L0_2.b(label, null, textColor, l2.c_2.N(fontSize), null, null, fontSize <= 11 ? D0.q_2.c : D0.q_2.a, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130994);
            composer.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
