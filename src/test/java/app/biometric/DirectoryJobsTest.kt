/*
 * Robolectric tests of a server's directory, each starting from serverReady and opening the
 * directory. One checks the empty contact list, that admins are loaded, and that exporting one's
 * own certificate writes a file with the user's name. The other imports a contact, cancels a
 * removal, exports the contact, then confirms removal back to the empty list.
 */
package app.biometric

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.MessagingServer

/** J24 to J28: a server's directory. */
@RunWith(RobolectricTestRunner::class)
class DirectoryJobsTest : JobFixture() {
    @Test
    fun j24_j28_theDirectoryAndMyCertificate() {
        serverReady()
        directory()
        see("Aucun contact pour ce serveur.")
        assertTrue((vm.directoryAdmins.value as List<*>).isNotEmpty())
        tap("Exporter mon certificat pour ce serveur")
        pick(file("moi.json"))
        see("Exporté : moi.json")
        assertTrue("Alice" in file("moi.json").readText())
    }

    @Test
    fun j25_j26_j27_importExportAndDeleteAContact() {
        serverReady()
        directory()
        file("contact.json").writeText(MessagingServer.contactCertificate("Chloé", "Bernard", "Médecin"))
        tap("Choisir le fichier…")
        pick(file("contact.json"))
        see("Chloé")
        val users = vm.directoryUsers.value as List<*>
        assertTrue(users.size == 1)
        // The first remove only asks. Cancelling must keep the contact, so the export after it
        // still finds the row.
        tap("Supprimer")
        see("Supprimer ce certificat ?")
        tap("Annuler")
        tap("Exporter")
        pick(file("export.json"))
        see("Exporté : export.json")
        tap("Supprimer")
        tap("Confirmer la suppression")
        see("Aucun contact pour ce serveur.")
    }
}
