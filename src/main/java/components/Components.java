/*
 * Static Java entry points to the Compose widgets in ComponentsUi. Each method passes its
 * arguments, the Composer and the changed and defaults bitmasks straight through, and changes the
 * argument order only in sectionTitle. Most colours travel as the packed long of a Compose Color,
 * so the packed value of Color.Unspecified selects the palette default in the widgets that test
 * isSpecified. The two modifier helpers wrap their result in V.l_2.
 */
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import uniffi.chiffre_messagerie.FfiPasswordStrength;

/**
 * The widgets the screen bodies call, under the names and argument orders they use; each hands on
 * to its composable in ComponentsUi.kt with the same changed and default flags.
 */
public final class Components {
    private Components() {
    }

    public static void cardBox(Modifier modifier, Function3 content, Composer composer, int changed) {
        ComponentsUi.CardBox(modifier, content, composer, changed);
    }

    public static void screenTitle(String text, Modifier modifier, Composer composer, int changed) {
        ComponentsUi.ScreenTitle(text, modifier, composer, changed);
    }

    /**
     * Callers pass the flags first and the text last; these are reordered into SectionTitle's
     * order of text, modifier, composer, changed, defaults.
     */
    public static void sectionTitle(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        ComponentsUi.SectionTitle(text, modifier, composer, changed, defaults);
    }

    public static void bodyText(String text, Modifier modifier, int size, Composer composer, int changed, int defaults) {
        ComponentsUi.BodyText(text, modifier, size, composer, changed, defaults);
    }

    /**
     * color is a nullable boxed Color, and null picks the palette's textVariant.
     */
    public static void hintText(String text, Modifier modifier, int size, Color color, Composer composer, int changed, int defaults) {
        ComponentsUi.HintText(text, modifier, size, color, composer, changed, defaults);
    }

    /**
     * No defaults mask is passed because ErrorText has no default parameters.
     */
    public static void errorText(String text, Composer composer, int changed) {
        ComponentsUi.ErrorText(text, composer, changed);
    }

    /**
     * onImeAction may be null, and the keyboard key then shows Next instead of Done.
     */
    public static void passwordField(String value, Function1 onValueChange, String label, Function0 onImeAction, Composer composer, int changed, int defaults) {
        ComponentsUi.PasswordField(value, onValueChange, label, onImeAction, composer, changed, defaults);
    }

    /**
     * maxLines of 1 gives a single-line field, while larger values let it grow from minLines up to
     * maxLines.
     */
    public static void textField(String value, Function1 onValueChange, String label, Modifier modifier, boolean enabled, int minLines, int maxLines, boolean readOnly, Function0 onImeAction, Composer composer, int changed, int defaults) {
        ComponentsUi.AppTextField(value, onValueChange, label, modifier, enabled, minLines, maxLines, readOnly, onImeAction, composer, changed, defaults);
    }

    /**
     * A null strength draws nothing.
     */
    public static void strengthMeter(FfiPasswordStrength strength, Composer composer, int changed) {
        ComponentsUi.StrengthMeter(strength, composer, changed);
    }

    /**
     * icon is a boxed Integer, so null means no icon; the two colours are packed Color values, and
     * Unspecified selects the palette's primary and onPrimary.
     */
    public static void primaryButton(String text, Function0 onClick, Modifier modifier, Integer icon, boolean enabled, boolean loading, long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        ComponentsUi.PrimaryButton(text, onClick, modifier, icon, enabled, loading, containerColor, contentColor, composer, changed, defaults);
    }

    /**
     * modifier may be null; busy disables the button.
     */
    public static void secondaryButton(String text, Function0 onClick, Modifier modifier, boolean busy, Composer composer, int changed) {
        ComponentsUi.SecondaryButton(text, onClick, modifier, busy, composer, changed);
    }

    /**
     * tint is a packed Color; Unspecified makes the label and spinner use the accent colour and
     * leaves the drawable untinted.
     */
    public static void iconButton(int icon, String label, Function0 onClick, long tint, boolean enabled, boolean busy, Composer composer, int changed, int defaults) {
        ComponentsUi.AppIconButton(icon, label, onClick, tint, enabled, busy, composer, changed, defaults);
    }

    /**
     * size is a dp value carried as a float.
     */
    public static void icon(int icon, long tint, float size, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        ComponentsUi.AppIcon(icon, tint, size, contentDescription, modifier, composer, changed, defaults);
    }

    /**
     * color is a packed Color; Unspecified keeps the palette's text colour for the title.
     */
    public static void navRow(int icon, String title, Function0 onClick, String subtitle, boolean highlighted, String badge, long color, Composer composer, int changed, int defaults) {
        ComponentsUi.NavRow(icon, title, onClick, subtitle, highlighted, badge, color, composer, changed, defaults);
    }

    /**
     * Clips the modifier to shape and wraps the resulting Modifier in V.l_2.
     */
    public static V.l_2 clipTo(Modifier modifier, Shape shape) {
        return new V.l_2(ComponentsUi.clipTo(modifier, shape));
    }

    /**
     * width is in dp and color is a packed palette value; the bordered modifier is wrapped in
     * V.l_2.
     */
    public static V.l_2 withBorder(Modifier modifier, float width, long color, Shape shape) {
        return new V.l_2(ComponentsUi.withBorder(modifier, width, color, shape));
    }
}
