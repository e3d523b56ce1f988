/*
 * Robolectric tests of the application password. They cover first-run setup with a mismatched and
 * then a matching confirmation, wrong and right unlock passwords, changing the password and
 * unlocking with the new one, and the strength label updating as a new password is typed. Each
 * test starts on the lock setup screen JobFixture waits for.
 */
package app.biometric

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.chiffre_messagerie.FfiPasswordStrength

/** J2, J3, J5, J6, J16: the application password and the lock. */
@RunWith(RobolectricTestRunner::class)
class LockJobsTest : JobFixture() {
    @Test
    fun j02_firstRunSetsTheAppPassword() {
        type("Mot de passe", PW)
        // The confirmation differs only by a trailing dot, which is enough to be refused.
        type("Confirmer le mot de passe", "$PW.")
        tap("Définir le mot de passe")
        see("La confirmation ne correspond pas au mot de passe.")
        appReady()
        assertEquals(Screen.Menu, vm.getScreen())
    }

    @Test
    fun j03_j05_lockThenUnlockWithTheAppPassword() {
        keyReady()
        tap("Verrouiller")
        until { vm.getScreen() == Screen.LockUnlock }
        type("Mot de passe", "mauvais mot de passe")
        tap("Déverrouiller")
        see("Mot de passe applicatif incorrect.")
        type("Mot de passe", PW)
        tap("Déverrouiller")
        // the lock also forgot the key
        see("Clé de chiffrement verrouillée")
    }

    @Test
    fun j06_changeTheAppPassword() {
        appReady()
        tap("Configuration")
        type("Mot de passe actuel", PW)
        type("Nouveau mot de passe", "nouveau mot de passe")
        type("Confirmer le nouveau mot de passe", "nouveau mot de passe")
        tap("Changer le mot de passe applicatif")
        see("Mot de passe applicatif changé.")
        tap("Verrouiller")
        type("Mot de passe", "nouveau mot de passe")
        tap("Déverrouiller")
        see("Mes serveurs")
    }

    @Test
    fun j16_theStrengthOfANewPasswordShowsAsItIsTyped() {
        type("Mot de passe", "abc")
        val weak = vm.newAppPasswordStrength.value as FfiPasswordStrength
        see(weak.label)
        type("Mot de passe", "Un mot de passe bien plus long 42 !")
        see((vm.newAppPasswordStrength.value as FfiPasswordStrength).label)
        // A three-letter password and a long mixed one must give different strength values, and
        // each label must appear on screen.
        assertNotEquals(weak, vm.newAppPasswordStrength.value)
    }
}
