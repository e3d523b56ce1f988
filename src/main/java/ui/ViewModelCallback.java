/*
 * Each method forwards to one ComponentsUi composable and returns nothing of its own. The
 * Composer, the changed mask and, where the method takes one, the defaults mask pass through
 * unaltered, so a change to a ComponentsUi signature must be matched in the forwarding call.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import components.ComponentsUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uniffi.chiffre_messagerie.FfiPasswordStrength;

/**
 * Other names of the components (ComponentsUi.kt), as the replay lambdas call them: actionButton is
 * the secondary button, textFieldWithAction the password field, inputField the text field,
 * toggleItem the icon button. (Not app.biometric.ViewModelCallback, an action.)
 */
public final class ViewModelCallback {
    private ViewModelCallback() {
    }

    /**
     * Takes no defaults mask, so SecondaryButton is called with changed alone.
     */
    public static void actionButton(String text, Function0 onClick, Modifier modifier, boolean busy, Composer composer, int changed) {
        ComponentsUi.SecondaryButton(text, onClick, modifier, busy, composer, changed);
    }

    /** A title with a switch; the second value is not shown. */
    public static void headerRow(String title, Object spec, boolean enabled, Function0 onClick, boolean checked, Composer composer, int changed, int defaults) {
        ComponentsUi.HeaderRow(title, spec, enabled, onClick, checked, composer, changed, defaults);
    }

    public static void textFieldWithAction(String value, Function1 onValueChange, String label, Function0 onImeAction, Composer composer, int changed, int defaults) {
        ComponentsUi.PasswordField(value, onValueChange, label, onImeAction, composer, changed, defaults);
    }

    public static void passwordStrengthIndicator(FfiPasswordStrength strength, Composer composer, int changed) {
        ComponentsUi.StrengthMeter(strength, composer, changed);
    }

    /**
     * The tint is a long because a Compose Color reaches Java code in its packed 64-bit form.
     */
    public static void toggleItem(int icon, String label, Function0 onClick, long tint, boolean enabled, boolean busy, Composer composer, int changed, int defaults) {
        ComponentsUi.AppIconButton(icon, label, onClick, tint, enabled, busy, composer, changed, defaults);
    }

    /**
     * enabled, readOnly and both line limits reach AppTextField unchanged.
     */
    public static void inputField(String value, Function1 onValueChange, String label, Modifier modifier, boolean enabled, int minLines, int maxLines, boolean readOnly, Function0 onImeAction, Composer composer, int changed, int defaults) {
        ComponentsUi.AppTextField(value, onValueChange, label, modifier, enabled, minLines, maxLines, readOnly, onImeAction, composer, changed, defaults);
    }

    /**
     * The parameters arrive in a different order from SectionTitle's, so text and modifier are
     * moved to the front and composer, changed and defaults follow, in that order.
     */
    public static void sectionTitle(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        ComponentsUi.SectionTitle(text, modifier, composer, changed, defaults);
    }
}
