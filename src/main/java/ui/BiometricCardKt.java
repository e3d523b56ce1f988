package ui;

import androidx.compose.runtime.Composer;

import app.biometric.CredentialKey;
import app.biometric.SessionViewModel;

import components.ComponentsUi;

import kotlin.jvm.functions.Function0;

import widgets.WidgetsUi;

/** The biometric card and its message line, under the names the biometric card code calls. */
public final class BiometricCardKt {
    private BiometricCardKt() {
    }

    /** The biometric card of the application (isKeyMode) or of the key; the other values come from the view model. */
    public static void renderBiometricCard(SessionViewModel viewModel, String password, boolean biometricEnabled, Function0 onPasswordSubmit, boolean isKeyMode, boolean hasFingerprint, Object content, Composer composer, int changed, int defaults) {
        // isKeyMode true selects CredentialKey.App, and false selects Key. Only bit 0 of changed
        // is passed on, because the other bits describe this call's parameters, not those of
        // BiometricSection.
        WidgetsUi.BiometricSection(viewModel, isKeyMode ? CredentialKey.App : CredentialKey.Key, composer, changed & 1);
    }

    public static void renderMessage(String text, Composer composer, int changed) {
        // The changed bits pass through as they are, so the parameter order matches StatusText.
        ComponentsUi.StatusText(text, composer, changed);
    }
}
