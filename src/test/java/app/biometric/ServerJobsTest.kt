/*
 * Robolectric tests of the servers screens, each starting from serverReady with one server added
 * from the admin's folder. They cover refusing an empty folder without adding a second server,
 * showing and renaming a server, and removing it. They also cover refusing a wrong file when
 * updating the connection before accepting server_info.json, and opening the key from the home
 * screen before a sync.
 */
package app.biometric

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.MessagingServer.ORGANISATION

/** J11 (home), J17 to J23: the servers. */
@RunWith(RobolectricTestRunner::class)
class ServerJobsTest : JobFixture() {
    @Test
    fun j17_j18_addAServerFromTheAdminsFolder() {
        serverReady()
        assertEquals(ORGANISATION, vm.getServers().single().label)
        file("vide").mkdir()
        tap("Choisir le dossier…")
        pick(file("vide"))
        // An empty folder has no server info, so the add fails and the server count stays at one.
        see("Dossier incomplet : l'info serveur est introuvable.")
        tap("Retour")
        tap("Serveurs")
        see(ORGANISATION)
        assertEquals(1, vm.getServers().size)
    }

    @Test
    fun j19_j20_serverDetailAndRename() {
        serverReady()
        tap(ORGANISATION)
        see(server.url())
        see("Alice Martin, Infirmière, identifiant")
        tap("Renommer")
        type("Nom du serveur", "Hôpital Nord")
        tap("Valider")
        see("Hôpital Nord")
        tap("Retour")
        see("Hôpital Nord")
    }

    @Test
    fun j21_removeAServer() {
        serverReady()
        tap(ORGANISATION)
        tap("Supprimer ce serveur")
        see("Supprimer « $ORGANISATION »")
        tap("Confirmer la suppression")
        see("Aucun serveur configuré. Ajoutez-en un ci-dessous.")
    }

    @Test
    fun j22_updateTheServerConnection() {
        serverReady()
        tap(ORGANISATION)
        tap("Mettre à jour la connexion")
        pick(file("demande.json"))
        // demande.json is the signature request, not server info, so the update is refused until
        // server_info.json is picked.
        see("Ce fichier n'est pas une info serveur.")
        tap("Mettre à jour la connexion")
        pick(file("dossier/server_info.json"))
        see("Connexion mise à jour.")
    }

    @Test
    fun j11_j23_theHomeScreenOpensTheKeyAndSyncs() {
        serverReady()
        tap("Verrouiller")
        type("Mot de passe", PW)
        tap("Déverrouiller")
        tap(ORGANISATION)
        type("Mot de passe de la clé", "$PW.")
        tap("Ouvrir")
        see("Mot de passe de la clé incorrect.")
        // the lock closes the key card and forgets its error
        tap("Verrouiller")
        type("Mot de passe", PW)
        tap("Déverrouiller")
        see(ORGANISATION)
        assertFalse(shows("Clé verrouillée"))
        tap(ORGANISATION)
        // Reopening the server shows a fresh key card without the earlier wrong-password error.
        assertFalse(shows("Mot de passe de la clé incorrect."))
        type("Mot de passe de la clé", PW)
        tap("Ouvrir")
        // With the right key password the server opens on its threads, and Retour goes back to
        // where Synchroniser is.
        until { vm.getScreen() == Screen.Threads }
        tap("Retour")
        tap("Synchroniser")
        see("$ORGANISATION : À jour : aucun nouveau message.")
    }
}
