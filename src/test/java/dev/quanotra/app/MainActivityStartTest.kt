/*
 * Launches MainActivity on a fresh install and checks the splash screen, then lets two seconds
 * pass and checks that the first-run password screen has replaced it.
 */
package dev.quanotra.app

import app.biometric.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1 and J2: on a fresh install the splash routes to the first-run screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun splashRoutesToFirstRun() {
        val activity = Ui.launch()
        assertEquals(Screen.Splash, activity.viewModel.getScreen())
        assertTrue(Ui.lines(activity).contains("<chiffre-messagerie>"))

        // Two seconds on the settle clock are enough for the splash to hand over to LockSetup.
        Ui.settle(2000)
        assertEquals(Screen.LockSetup, activity.viewModel.getScreen())
        val lines = Ui.lines(activity)
        // Each assertion passes the full line list as its message, so a failure prints what was
        // actually on screen.
        assertTrue(lines.toString(), lines.contains("Bienvenue"))
        assertTrue(lines.toString(), lines.any { it.startsWith("[Mot de passe:") })
        assertTrue(lines.toString(), lines.any { it.startsWith("[Confirmer le mot de passe:") })
        assertTrue(lines.toString(), lines.contains("<Définir le mot de passe>"))
    }
}
