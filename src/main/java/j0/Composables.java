package j0;

import androidx.compose.runtime.Composer;

import components.ComponentsUi;

/** SettingsRow: a line of body text (ComponentsUi.BodyText). */
public final class Composables {
    private Composables() {
    }

    public static void SettingsRow(String text, Composer composer, int changed) {
        // Defaults mask 6 marks the second and third arguments as unset, so BodyText uses its own
        // values instead of the null and 0.
        ComponentsUi.BodyText(text, null, 0, composer, changed, 6);
    }
}
