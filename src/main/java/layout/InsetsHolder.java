package layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

/**
 * The window insets of the current view: system bars (primary), navigation bars (secondary) and
 * status bars (tertiary).
 */
public final class InsetsHolder {
    /** One holder per Compose insets holder. */
    public static final WeakHashMap<WindowInsetsHolder, InsetsHolder> viewMap = new WeakHashMap<>();

    public final WindowInsets primaryInsets;
    public final WindowInsets secondaryInsets;
    public final WindowInsets tertiaryInsets;

    /**
     * The three insets are read once, at construction, and the fields never change afterwards;
     * access viewMap only under its lock.
     */
    public InsetsHolder(WindowInsetsHolder holder) {
        this.primaryInsets = holder.getSystemBars();
        this.secondaryInsets = holder.getNavigationBars();
        this.tertiaryInsets = holder.getStatusBars();
    }
}
