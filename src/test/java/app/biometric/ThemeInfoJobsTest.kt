/*
 * Drives the app through two menu entries, theme and information, and returns to the server list
 * after each. The theme test checks both the view model's value and what is stored in the
 * preferences file. The information test expects the screen to show the same core version the view
 * model holds.
 */
package app.biometric

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J37, J38: the theme and the information screen. */
@RunWith(RobolectricTestRunner::class)
class ThemeInfoJobsTest : JobFixture() {
    @Test
    fun j37_chooseATheme() {
        appReady()
        tap("Thème")
        see("Le thème choisi est mémorisé pour l'application.")
        tap("Sombre")
        until { vm.theme.intValue == 1 }
        // The theme is read back from the preferences file named preferences, key theme, with 0 as
        // the default. A missing write therefore reads as 0 and fails the check for 1.
        assertEquals(1, activity.getSharedPreferences("preferences", 0).getInt("theme", 0))
        tap("Retour")
        see("Mes serveurs")
    }

    @Test
    fun j38_information() {
        appReady()
        tap("Informations")
        see("Version du cœur : ${vm.coreVersion}")
        tap("Retour")
        see("Mes serveurs")
    }
}
