/*
 * Adds nothing to BiometricUiState: the constructor passes each of its twenty arguments through
 * unchanged, so the derived names such as border and ownBubble are filled in there.
 */
package app.biometric;

/** A theme palette, as ThemePalettes builds it (see BiometricUiState for the colours). */
public final class AppColors extends BiometricUiState {
    public AppColors(int id, String label, boolean dark, long background, long surface, long surfaceVariant,
            long outline, long text, long textVariant, long topBar, long onTopBar, long primary, long onPrimary,
            long success, long warning, long danger, long accent, long onAccent, long otherBubble, long otherText) {
        // The order must match the superclass constructor exactly; the colours are all longs, so a
        // swap would still compile but shift colours.
        super(id, label, dark, background, surface, surfaceVariant, outline, text, textVariant, topBar, onTopBar,
                primary, onPrimary, success, warning, danger, accent, onAccent, otherBubble, otherText);
    }
}
