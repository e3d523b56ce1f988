/*
 * Robolectric tests, with FingerprintSensor as a shadow, that put the application password under a
 * fingerprint and then unlock with it. The phone rule installs AndroidKeyStoreStandIn and the
 * sensor for each test. finger waits for the prompt to open, answers it and settles the UI.
 * enabledThenLocked goes from first run to the lock screen with biometrics on. The tests check
 * that a cancelled prompt changes nothing, that an accepted one reaches the home screen, and that
 * enrolling a new fingerprint turns biometrics off.
 */
package app.biometric

import dev.quanotra.app.Ui
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.device.AndroidKeyStoreStandIn
import stubs.device.FingerprintSensor

/** J4 and J7: the application password kept under a fingerprint, through the phone's stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FingerprintSensor::class])
class BiometricJobsTest : JobFixture() {
    @get:Rule
    val phone = TestRule { test, _ ->
        AndroidKeyStoreStandIn.install()
        FingerprintSensor.install(RuntimeEnvironment.getApplication())
        test
    }

    private fun finger(answer: String) {
        until { FingerprintSensor.isOpen() }
        FingerprintSensor.answer(answer)
        Ui.settle()
    }

    /** J7: biometrics on for the application password; ends locked. */
    private fun enabledThenLocked() {
        appReady()
        tap("Configuration")
        tap("Activer la biométrie pour l'application")
        type("Mot de passe applicatif", PW)
        tap("Activer")
        finger("ok")
        see("Biométrie activée.")
        tap("Verrouiller")
        until { vm.getScreen() == Screen.LockUnlock }
    }

    @Test
    fun j04_j07_theFingerprintUnlocksTheApp() {
        enabledThenLocked()
        val locked = lines()
        tap("Utiliser l'empreinte")
        finger("cancel")
        // A cancelled prompt must leave every visible line exactly as captured before the tap.
        assertEquals(locked, lines())
        tap("Utiliser l'empreinte")
        finger("ok")
        see("Mes serveurs")
    }

    @Test
    fun j04_newFingerprintsTurnBiometricsOff() {
        enabledThenLocked()
        AndroidKeyStoreStandIn.enrollFingerprint()
        tap("Utiliser l'empreinte")
        see("Les empreintes de l'appareil ont changé : biométrie désactivée, saisissez le mot de passe.")
        // Turning biometrics off also deletes the stored file under filesDir, not just the setting
        // and the button.
        assertFalse(File(activity.filesDir, "biometrie/application.bin").exists())
        assertFalse(shows("Utiliser l'empreinte"))
        assertEquals(Screen.LockUnlock, vm.getScreen())
    }
}
