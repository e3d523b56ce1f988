/*
 * Robolectric tests of the encryption key screen, driven by the labels shown. fingerprint reads
 * the key fingerprint from the view model so tests can compare keys before and after an operation.
 * relock locks the whole app, unlocks it with the application password and reopens the key screen,
 * relying on the app lock also locking the key. The tests cover creating the key with a short and
 * then a valid password, a wrong key password, exporting the private key and importing it back,
 * changing the key password, replacing the key after a cancelled attempt, and building a signature
 * request.
 */
package app.biometric

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8 to J15: the encryption key. */
@RunWith(RobolectricTestRunner::class)
class KeyJobsTest : JobFixture() {
    private fun fingerprint() = vm.keyFingerprint.value as String

    private fun relock() {
        tap("Verrouiller")
        type("Mot de passe", PW)
        tap("Déverrouiller")
        // After the app unlock the key is locked, which must show before the key screen is
        // reopened.
        see("Clé de chiffrement verrouillée")
        tap("Configuration")
        tap("Clé de chiffrement")
    }

    @Test
    fun j08_j11_theKeyScreenShowsNoKeyThenOpenThenLocked() {
        appReady()
        tap("Configuration")
        tap("Clé de chiffrement")
        see("Créer ma clé")
        type("Mot de passe de la clé", PW)
        type("Confirmer le mot de passe", PW)
        tap("Créer ma clé")
        see("Clé présente et déverrouillée")
        // The fingerprint held by the view model must also be on screen.
        see(fingerprint())
        relock()
        type("Mot de passe de la clé", "$PW.")
        tap("Ouvrir")
        see("Mot de passe de la clé incorrect.")
        relock()
        see("Clé présente, verrouillée")
        // Relocking clears the earlier wrong-password error from the key screen.
        assertFalse(shows("Mot de passe de la clé incorrect."))
        type("Mot de passe de la clé", PW)
        tap("Ouvrir")
        see("Clé présente et déverrouillée")
    }

    @Test
    fun j09_createTheKey() {
        appReady()
        tap("Configuration")
        tap("Clé de chiffrement")
        // "court" has five characters, below the ten the expected message requires.
        type("Mot de passe de la clé", "court")
        type("Confirmer le mot de passe", "court")
        tap("Créer ma clé")
        see("Mot de passe trop court : au moins 10 caractères.")
        type("Mot de passe de la clé", PW)
        type("Confirmer le mot de passe", PW)
        tap("Créer ma clé")
        see("Clé présente et déverrouillée")
        assertTrue(fingerprint().isNotEmpty())
    }

    @Test
    fun j10_j15_exportThePrivateKeyThenImportIt() {
        keyReady()
        val created = fingerprint()
        tap("Exporter ma clé privée")
        pick(file("cle.pem"))
        see("Exporté : cle.pem")
        // The exported private key must start with a PEM armour line.
        assertTrue(file("cle.pem").readText().startsWith("-----BEGIN"))
        tap("Remplacer ma clé…")
        tap("Choisir…")
        pick(file("cle.pem"))
        see("cle.pem")
        type("Mot de passe de la clé privée", PW)
        tap("Importer")
        see("Clé présente et déverrouillée")
        // Importing the exported file restores the same key, so the fingerprint matches the one
        // from creation.
        assertEquals(created, fingerprint())
    }

    @Test
    fun j12_changeTheKeyPassword() {
        keyReady()
        type("Mot de passe actuel", PW)
        type("Nouveau mot de passe", "nouveau mot de passe")
        type("Confirmer le nouveau mot de passe", "nouveau mot de passe")
        tap("Changer le mot de passe de la clé")
        see("Mot de passe de la clé changé.")
        relock()
        type("Mot de passe de la clé", "nouveau mot de passe")
        tap("Ouvrir")
        see("Clé présente et déverrouillée")
    }

    @Test
    fun j13_replaceTheKey() {
        keyReady()
        val old = fingerprint()
        tap("Remplacer ma clé…")
        see("La clé actuelle sera effacée")
        tap("Annuler, garder ma clé")
        until { !shows("La clé actuelle sera effacée") }
        tap("Remplacer ma clé…")
        type("Mot de passe de la clé", PW)
        type("Confirmer le mot de passe", PW)
        tap("Créer ma clé")
        // Both conditions are awaited together, since the warning closing alone does not show that
        // the new key is in place.
        until { !shows("La clé actuelle sera effacée") && fingerprint() != old }
        see("Clé présente et déverrouillée")
        assertNotEquals(old, fingerprint())
    }

    @Test
    fun j14_requestAnAdminSignature() {
        keyReady()
        type("Prénom", "Alice")
        type("Nom", "Martin")
        tap("Générer la demande")
        // With first and last names but no role, the request is refused.
        see("Indiquez votre rôle.")
        type("Rôle", "Infirmière")
        tap("Générer la demande")
        pick(file("demande.json"))
        see("Exporté : demande.json")
        val request = file("demande.json").readText()
        // The request file must contain a signature_request key and the user's first name.
        assertTrue(request, "\"signature_request\"" in request && "Alice" in request)
    }
}
