/*
 * Static Java entry points over Compose UI functions. Each method forwards its arguments,
 * unchanged and in the same order, to one function in WidgetsUi or ComponentsUi and returns
 * nothing. The class keeps no state and cannot be instantiated.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import app.biometric.CredentialKey;
import app.biometric.SessionViewModel;

import components.ComponentsUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uniffi.chiffre_messagerie.FfiDirectoryRow;

/**
 * The app's larger widgets (WidgetsUi.kt), and the names under which the card bodies call some of
 * the components (ComponentsUi.kt): icon, hintText, passwordField, iconButton (the primary button).
 */
public final class Widgets {
    private Widgets() {
    }

    /**
     * composer and changed are the Compose runtime's own arguments. They must be the ones handed
     * to the calling composable, since the target uses them to track this call.
     */
    public static void biometricSection(SessionViewModel viewModel, CredentialKey key, Composer composer, int changed) {
        WidgetsUi.BiometricSection(viewModel, key, composer, changed);
    }

    public static void biometricButton(boolean enabled, Function0 onClick, Composer composer, int changed) {
        WidgetsUi.BiometricButton(enabled, onClick, composer, changed);
    }

    public static void keyFooter(SessionViewModel viewModel, Composer composer, int changed) {
        WidgetsUi.KeyFooter(viewModel, composer, changed);
    }

    public static void settingsFooter(SessionViewModel viewModel, Composer composer, int changed) {
        WidgetsUi.SettingsFooter(viewModel, composer, changed);
    }

    /**
     * admin is passed through as given; this class attaches no meaning to it.
     */
    public static void directoryEntry(SessionViewModel viewModel, FfiDirectoryRow row, boolean admin, Composer composer, int changed) {
        WidgetsUi.DirectoryEntry(viewModel, row, admin, composer, changed);
    }

    public static void statusText(String text, Composer composer, int changed) {
        ComponentsUi.StatusText(text, composer, changed);
    }

    /**
     * tint is a raw long holding a packed Compose color, while hintText takes a boxed Color.
     * defaults is forwarded so that the target applies its own default parameters as the caller's
     * bits request.
     */
    public static void icon(int icon, long tint, float size, String contentDescription, Modifier modifier, Composer composer, int changed, int defaults) {
        ComponentsUi.AppIcon(icon, tint, size, contentDescription, modifier, composer, changed, defaults);
    }

    public static void hintText(String text, Modifier modifier, int size, Color color, Composer composer, int changed, int defaults) {
        ComponentsUi.HintText(text, modifier, size, color, composer, changed, defaults);
    }

    /**
     * Function0 and Function1 are raw types here, so the lambdas' parameter and result types are
     * not checked at this call.
     */
    public static void passwordField(String value, Function1 onValueChange, String label, Function0 onImeAction, Composer composer, int changed, int defaults) {
        ComponentsUi.PasswordField(value, onValueChange, label, onImeAction, composer, changed, defaults);
    }

    /**
     * icon is a boxed Integer, so it may be null, and both colors are packed longs.
     */
    public static void iconButton(String text, Function0 onClick, Modifier modifier, Integer icon, boolean enabled, boolean loading, long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        ComponentsUi.PrimaryButton(text, onClick, modifier, icon, enabled, loading, containerColor, contentColor, composer, changed, defaults);
    }
}
