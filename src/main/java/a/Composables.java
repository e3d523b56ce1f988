/*
 * Forwards each call to a ComponentsUi function. Most methods pass the composer, the changed mask
 * and the defaults mask unchanged. LabelButton and the two settings texts set some arguments
 * themselves, and clip wraps its result in V.l_2 so it can join ModifierChain chains.
 */
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import components.ComponentsUi;

import kotlin.jvm.functions.Function0;

/**
 * Other names of the components (ComponentsUi.kt), as the replay lambdas call them: IconLabel is the
 * icon, StyledText the primary button, TextBlock the body text, Toggle the navigation row.
 */
public final class Composables {
    private Composables() {
    }

    public static void IconLabel(int icon, long tint, float size, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        ComponentsUi.AppIcon(icon, tint, size, contentDescription, modifier, composer, changed, defaults);
    }

    /** An icon button (icon, label, action, enabled). */
    public static void LabelButton(int icon, String label, Function0 onClick, boolean enabled, Composer composer, int changed, int defaults) {
        // changed & 0x3ff keeps bits 0 to 9, the force bit and the three-bit states of icon, label
        // and onClick, and clears the rest. The mask 8 | 32 sets bits 3 and 5, so AppIconButton
        // takes its own defaults for the fourth and sixth parameters instead of 0L and false.
        ComponentsUi.AppIconButton(icon, label, onClick, 0L, enabled, false, composer, changed & 0x3ff, 8 | 32);
    }

    public static void SettingsTitle(String text, Composer composer, int changed) {
        // Defaults mask 2 sets bit 1, so SectionTitle uses its default for the null second
        // argument.
        ComponentsUi.SectionTitle(text, null, composer, changed, 2);
    }

    public static void SettingsSubtitle(String text, Composer composer, int changed) {
        // 14 sets bits 1 to 3, so HintText takes its defaults for modifier, size and colour rather
        // than the null, 0 and null given here.
        ComponentsUi.HintText(text, null, 0, null, composer, changed, 14);
    }

    public static void ShapedBox(String text, Modifier modifier, int size, Object shape, Composer composer, int changed, int defaults) {
        ComponentsUi.ShapedBox(text, modifier, size, shape, composer, changed, defaults);
    }

    public static void StyledText(String text, Function0 onClick, Modifier modifier, Integer icon, boolean enabled, boolean loading, long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        ComponentsUi.PrimaryButton(text, onClick, modifier, icon, enabled, loading, containerColor, contentColor, composer, changed, defaults);
    }

    public static void TextBlock(String text, Modifier modifier, int size, Composer composer, int changed, int defaults) {
        ComponentsUi.BodyText(text, modifier, size, composer, changed, defaults);
    }

    public static void Toggle(int icon, String title, Function0 onClick, String subtitle, boolean highlighted, String badge, long color, Composer composer, int changed, int defaults) {
        ComponentsUi.NavRow(icon, title, onClick, subtitle, highlighted, badge, color, composer, changed, defaults);
    }

    public static V.l_2 clip(Modifier modifier, Shape shape) {
        return new V.l_2(ComponentsUi.clipTo(modifier, shape));
    }
}
