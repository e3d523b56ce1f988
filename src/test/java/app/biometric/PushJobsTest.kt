/*
 * Robolectric tests of new-message notifications through UnifiedPush. enable taps the
 * notifications switch and answers the Android permission dialog, refusing it when allow is false.
 * Without a distributor, notices stay off with a hint. With NtfyDistributor installed against the
 * test server, the test waits for the registered endpoint and has a second member send a message.
 * It then delivers the message through the distributor and taps the notification to open it.
 */
package app.biometric

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.device.AndroidKeyStoreStandIn
import stubs.device.NotificationShade
import stubs.device.NtfyDistributor
import stubs.device.PermissionDialog
import stubs.server.MessagingServer.ORGANISATION
import uniffi.chiffre_messagerie.userId

/**
 * J35 and J36: new-message notices through the UnifiedPush connector, with the ntfy stand-in as
 * distributor (the connector keeps its keys in the Android Keystore).
 */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest : JobFixture() {
    private fun enable(allow: Boolean = true) {
        tap("Notifications de nouveaux messages")
        until { PermissionDialog.answer(activity, allow) }
    }

    @Test
    fun j35_withoutADistributorNoticesStayOff() {
        appReady()
        tap("Configuration")
        enable()
        see("Aucun distributeur UnifiedPush : installez l'application ntfy et réglez son serveur (voir la notice).")
    }

    @Test
    fun j35_j36_aMessageFromAnotherMemberIsNoticedAndTappedOpen() {
        // The keystore is installed before the distributor and before the app reaches
        // notifications, since the connector keeps its keys there.
        AndroidKeyStoreStandIn.install()
        val ntfy = NtfyDistributor.install(RuntimeEnvironment.getApplication(), server)
        serverReady()
        tap("Retour")
        tap("Configuration")
        enable(allow = false)
        see("Autorisez les notifications de l'application dans les paramètres d'Android.")
        enable()
        see("Notifications activées.")
        val me = file("dossier/user.json").readBytes()
        until { server.pushEndpoint(userId(me)) == ntfy.endpoint() }
        assertTrue(ntfy.endpoint().startsWith(server.url() + "/push/up"))

        val (bruno, id) = peer()
        tap("Retour")
        tap("Serveurs")
        writeTo(file("b"))
        // Bruno imports our certificate, writes in a thread named after our user id plus ".json",
        // and syncs so the server has a message to push.
        bruno.directoryImport(id, me)
        bruno.sendMessage(id, bruno.findOrCreateThread(id, userId(me) + ".json"), "Des nouvelles")
        bruno.syncServer(id)
        var delivered = 0
        // deliver returns how many notices it pushed. The counts are summed across polls and must
        // reach exactly one.
        until { delivered += ntfy.deliver(); delivered == 1 }
        tap("Retour")
        tap("Retour")
        until { NotificationShade.titles(activity) == "Nouveau message" }
        assertTrue(NotificationShade.tap(activity))
        see("$ORGANISATION : 1 reçu(s).")
        tap(ORGANISATION)
        see("Bruno Martin Des nouvelles")
        // Opening the server's messages empties the notification shade.
        assertEquals("", NotificationShade.titles(activity))
    }
}
