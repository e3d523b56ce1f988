package j0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.MainContentKt;
import app.biometric.SessionViewModel;

import components.ComponentsUi;

import kotlin.jvm.functions.Function2;

import widgets.WidgetsUi;

/** Short names of app composables: j the screen surface, m the section title, B the status line, y the ntfy setup steps. */
public final class c_2 {
    private c_2() {
    }

    public static void j(Function2 content, Composer composer, int changed) {
        MainContentKt.AppSurface(content, composer, changed);
    }

    /**
     * Arguments arrive in another order than SectionTitle takes; there the text comes first.
     */
    public static void m(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        ComponentsUi.SectionTitle(text, modifier, composer, changed, defaults);
    }

    public static void B(String text, Composer composer, int changed) {
        ComponentsUi.StatusText(text, composer, changed);
    }

    public static void y(SessionViewModel viewModel, Composer composer, int changed) {
        WidgetsUi.NtfySetup(viewModel, composer, changed);
    }

    /** The key event type: 2 key down, 1 key up, 0 anything else. */
    public static int W(android.view.KeyEvent event) {
        int action = event.getAction();
        // Only ACTION_DOWN and ACTION_UP map to a type; ACTION_MULTIPLE and any other action give
        // 0.
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
}
