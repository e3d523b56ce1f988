package app.biometric

import actions.ItemClickLambda
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.MessagingServer
import stubs.server.MessagingServer.ORGANISATION
import uniffi.chiffre_messagerie.FfiMessageRow
import uniffi.chiffre_messagerie.userId

/**
 * J29 to J34 and J36: conversations with another member, Bruno, on his own session. The thread's
 * messages, failed sends and status line are read from the cells the Thread screen draws them from.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadJobsTest : JobFixture() {
    private val me get() = file("dossier/user.json").readBytes()

    @Suppress("UNCHECKED_CAST")
    private fun messages() = (vm.threadHistory.value as List<FfiMessageRow>).map { it.content + " — " + it.delivery }

    @Test
    fun j29_j33_writeToAContact() {
        serverReady()
        val (bruno, id) = peer()
        writeTo(file("b"))
        type("Message", "Bonjour Bruno")
        tap("Envoyer")
        until { messages() == listOf("Bonjour Bruno — Envoyé") }
        bruno.syncServer(id)
        assertEquals("Bonjour Bruno", bruno.pendingConfirmations(id).single().contentPreview)
    }

    @Test
    fun j30_j31_j32_confirmAnUnknownSenderAndReadHisMessage() {
        serverReady()
        val (bruno, id) = peer()
        bruno.directoryImport(id, me)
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
        until { !shows("Nouveaux contacts à confirmer") }
        tap("Bruno")
        see("Bruno Martin")
        until { messages() == listOf("Bonjour Alice — Reçu") }
    }

    @Test
    fun j34_retryAFailedSend() {
        serverReady()
        val bruno = userId(peer().let { file("b/dossier/user.json").readBytes() })
        writeTo(file("b"))
        val port = server.url().substringAfterLast(':').toInt()
        server.stop()
        type("Message", "Bonjour")
        tap("Envoyer")
        until { "serveur injoignable" in vm.threadBodyText.value as String }
        until { messages() == listOf("Bonjour — Non délivrable") }
        server = MessagingServer.start(port)
        // "Réessayer" on the failed send's row
        ItemClickLambda(vm, 16, (vm.failedOutbox.value as List<*>).single()).invoke()
        until { messages() == listOf("Bonjour — Envoyé") && (vm.failedOutbox.value as List<*>).isEmpty() }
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
        tap("Retour")
        see("Mes serveurs")
        // what MainActivity does for the notification's intent (depuis_notification)
        vm.onResumed()
        see("$ORGANISATION : 1 reçu(s).")
    }
}
