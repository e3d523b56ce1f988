/*
 * Holds one window insets value, stored as given and fixed once constructed.
 */
package layout;

import androidx.compose.foundation.layout.WindowInsets;

/**
 * Padding taken from window insets.
 */
public final class InsetsPaddingValues {
    public final WindowInsets insets;

    public InsetsPaddingValues(WindowInsets insets) {
        this.insets = insets;
    }
}
