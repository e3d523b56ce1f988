package app.biometric;

/**
 * A theme palette: its index, name, dark flag and colours (ARGB longs as Compose stores them).
 * AppColors is the same palette under the name ThemePalettes builds; code reads either name.
 * Seventeen colours are stored; the other names are the same colours under the names callers use.
 */
public class BiometricUiState {
    /**
     * This is the palette's index in ThemePalettes' lists.
     */
    public final int id;
    public final String label;
    public final boolean dark;

    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long outline;
    public final long text;
    public final long textVariant;
    /** The top bar and the text and icons on it. */
    public final long topBar;
    public final long onTopBar;
    public final long primary;
    public final long onPrimary;
    public final long success;
    public final long warning;
    public final long danger;
    public final long accent;
    public final long onAccent;
    public final long otherBubble;
    public final long otherText;

    /**
     * The fields from here on are aliases, copied from stored colours in the constructor and fixed
     * from then on.
     */
    public final long border;
    public final long onSurface;
    public final long muted;
    public final long error;
    public final long received;
    public final long track;
    public final long trackOff;
    public final long ownBubble;
    public final long ownText;

    /** The colours come in the order of ThemePalettes' lists. */
    public BiometricUiState(int id, String label, boolean dark, long background, long surface, long surfaceVariant,
            long outline, long text, long textVariant, long topBar, long onTopBar, long primary, long onPrimary,
            long success, long warning, long danger, long accent, long onAccent, long otherBubble, long otherText) {
        // The argument order must match ThemePalettes' lists exactly. Every colour is a long, so a
        // swapped pair still compiles.
        this.id = id;
        this.label = label;
        this.dark = dark;
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.outline = outline;
        this.text = text;
        this.textVariant = textVariant;
        this.topBar = topBar;
        this.onTopBar = onTopBar;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.success = success;
        this.warning = warning;
        this.danger = danger;
        this.accent = accent;
        this.onAccent = onAccent;
        this.otherBubble = otherBubble;
        this.otherText = otherText;
        // The aliases map as follows: border is outline, onSurface is text, muted is textVariant,
        // error is danger, and received is success.
        this.border = outline;
        this.onSurface = text;
        this.muted = textVariant;
        this.error = danger;
        this.received = success;
        // track and ownBubble both take accent, trackOff takes surfaceVariant, and ownText takes
        // onAccent.
        this.track = accent;
        this.trackOff = surfaceVariant;
        this.ownBubble = accent;
        this.ownText = onAccent;
    }
}
