/*
 * Covers message exchange between the app user and a peer member who runs a separate FfiSession on
 * the same messaging server. Each test builds its state with the fixture's serverReady() and
 * peer(), then mixes UI steps with direct calls on the peer's session: directoryImport,
 * findOrCreateThread, sendMessage and syncServer. Server-side effects are checked through the
 * MessagingServer object. The failed-send test stops that server and starts a new one on the same
 * port.
 */
package app.biometric

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.MessagingServer
import stubs.server.MessagingServer.ORGANISATION
import uniffi.chiffre_messagerie.userId

/** J29 to J34 and J36: conversations with another member, Bruno, on his own session. */
@RunWith(RobolectricTestRunner::class)
class ThreadJobsTest : JobFixture() {
    /**
     * Being a getter, this reads the app user's certificate from dossier/user.json again on every
     * use. The peer imports these bytes to know the user, and userId of them names the peer's
     * thread.
     */
    private val me get() = file("dossier/user.json").readBytes()

    @Test
    fun j29_j33_writeToAContact() {
        serverReady()
        val (bruno, id) = peer()
        writeTo(file("b"))
        type("Message", "Bonjour Bruno")
        tap("Envoyer")
        see("Bonjour Bruno")
        see("Envoyé")
        bruno.syncServer(id)
        // The peer's sync makes the unknown sender's message wait for confirmation, so its preview
        // appears among pending confirmations rather than in a thread.
        assertEquals("Bonjour Bruno", bruno.pendingConfirmations(id).single().contentPreview)
    }

    @Test
    fun j30_j31_j32_confirmAnUnknownSenderAndReadHisMessage() {
        serverReady()
        val (bruno, id) = peer()
        bruno.directoryImport(id, me)
        // A thread is named by the contact's user id plus .json, the same form the session tests
        // pass to findOrCreateThread.
        val thread = bruno.findOrCreateThread(id, userId(me) + ".json")
        bruno.sendMessage(id, thread, "Bonjour Alice")
        bruno.syncServer(id)
        tap("Retour")
        tap(ORGANISATION)
        see("Aucune conversation pour l'instant.")
        tap("Synchroniser")
        see("1 nouveau(x) contact(s) à confirmer.")
        see("Nouveaux contacts à confirmer")
        tap("Confirmer et ajouter")
        // Waits for the confirmation section to disappear before tapping the contact, so the
        // confirmed thread row is already listed.
        until { !shows("Nouveaux contacts à confirmer") }
        tap("Bruno")
        see("Bruno Martin")
        see("Bonjour Alice")
        see("Reçu")
    }

    @Test
    fun j34_retryAFailedSend() {
        serverReady()
        peer()
        // peer() writes the peer's issued folder under b, so his user id is read from there and
        // later used to count what waits for him on the server.
        val bruno = userId(file("b/dossier/user.json").readBytes())
        writeTo(file("b"))
        // Keeps the port from the text after the last colon so the restarted server listens where
        // the app is already configured; a URL ending in :41234 gives 41234.
        val port = server.url().substringAfterLast(':').toInt()
        server.stop()
        type("Message", "Bonjour")
        tap("Envoyer")
        see("Synchronisation interrompue : serveur injoignable")
        see("Envois échoués")
        see("Non délivrable")
        // The new server is stored back into the fixture's server, so the later waiting() call
        // asks the running instance.
        server = MessagingServer.start(port)
        tap("Réessayer")
        until { !shows("Envois échoués") }
        see("Envoyé")
        // Exactly one message waiting for the peer shows that the retry delivered the failed send
        // once and did not duplicate it.
        assertEquals(1, server.waiting(bruno))
    }

    @Test
    fun j36_aNewMessageSignalSyncsFromHome() {
        serverReady()
        val (bruno, id) = peer()
        writeTo(file("b"))
        bruno.directoryImport(id, me)
        bruno.sendMessage(id, bruno.findOrCreateThread(id, userId(me) + ".json"), "Des nouvelles")
        bruno.syncServer(id)
        tap("Retour")
        // Two Retour taps lead back from the thread to the home list, which the next check
        // confirms.
        tap("Retour")
        see("Mes serveurs")
        // what MainActivity does for the notification's intent (depuis_notification)
        vm.onResumed()
        // The home summary is prefixed with the organisation name and counts one received message.
        see("$ORGANISATION : 1 reçu(s).")
    }
}
