/*
 * Each method forwards its arguments in the same order to one ComponentsUi function, so the
 * caller's composer and masks reach the component as they are. Composables reaches the same
 * components: d matches StyledText, e matches IconLabel and g matches TextBlock.
 */
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import components.ComponentsUi;

import kotlin.jvm.functions.Function0;

/** Short names of the components (ComponentsUi.kt) used by the server cards. */
public final class a_2 {
    private a_2() {
    }

    /** The icon. */
    public static void e(int icon, long tint, float size, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        ComponentsUi.AppIcon(icon, tint, size, contentDescription, modifier, composer, changed, defaults);
    }

    /** The hint text. */
    public static void o(String text, Modifier modifier, int size, Color color, Composer composer, int changed, int defaults) {
        // color is a boxed Color and may be null. Bit 3 of defaults then lets HintText choose its
        // own colour, as Composables.SettingsSubtitle does with mask 14.
        ComponentsUi.HintText(text, modifier, size, color, composer, changed, defaults);
    }

    /** The secondary button. */
    public static void s(String text, Function0 onClick, Modifier modifier, boolean busy, Composer composer, int changed) {
        // Unlike the other methods, this one takes no defaults mask, so the caller supplies
        // modifier and busy itself.
        ComponentsUi.SecondaryButton(text, onClick, modifier, busy, composer, changed);
    }

    /** The primary button. */
    public static void d(String text, Function0 onClick, Modifier modifier, Integer icon, boolean enabled, boolean loading, long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        ComponentsUi.PrimaryButton(text, onClick, modifier, icon, enabled, loading, containerColor, contentColor, composer, changed, defaults);
    }

    /** The body text. */
    public static void g(String text, Modifier modifier, int size, Composer composer, int changed, int defaults) {
        ComponentsUi.BodyText(text, modifier, size, composer, changed, defaults);
    }
}
