/*
 * Calls FfiSession's methods directly and checks values in both directions, including trimming,
 * UTF-8 text and the derived fingerprint. Core failures must arrive as FfiSessionException.Failed
 * with their French detail. The core must also make its HTTP calls through the FfiHttpRoundTrip
 * the app supplies: each request is recorded, and failures can be injected to see how they surface
 * as details.
 */
package uniffi.chiffre_messagerie

import dev.quanotra.app.PlatformHttpRoundTrip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.MessagingServer

/** FfiSession's own methods against the core stand-in: values, errors and the HTTP callback. */
@RunWith(RobolectricTestRunner::class)
class FfiSessionBindingTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val server = MessagingServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun argumentsAndResultsCrossBothWays() {
        val session = FfiSession(tmp.newFolder("données").path, PlatformHttpRoundTrip())
        assertFalse(session.appLockIsSet())
        assertNull(session.keyFingerprint())
        session.setupApp(PASSWORD, PASSWORD)
        session.createKey(PASSWORD, PASSWORD)
        assertTrue(session.appLockIsSet())
        assertEquals(emptyList<FfiServerRow>(), session.listServers())
        // The first name is sent padded with spaces, and the request's JSON must hold it trimmed.
        val request = String(session.signatureRequest("  Élodie ", "Nguyễn", "Infirmière 😀"))
        for (field in listOf("\"firstname\":\"Élodie\"", "\"lastname\":\"Nguyễn\"", "\"role\":\"Infirmière 😀\"")) {
            assertTrue(request, request.contains(field))
        }
        // The fingerprint is the request's public key uppercased and grouped by four with spaces:
        // ab12cd34 gives AB12 CD34.
        val key = Regex("\"public_key\":\"(\\w+)\"").find(request)!!.groupValues[1]
        assertEquals(key.uppercase().chunked(4).joinToString(" "), session.keyFingerprint())
    }

    @Test
    fun coreErrorsArriveAsFailedWithTheirDetail() {
        val session = FfiSession(tmp.newFolder().path, PlatformHttpRoundTrip())
        // a method with a result and one without
        assertDetail("Aucune clé de chiffrement : créez-en une ou importez-la.") { session.exportPrivateKey() }
        assertDetail("Aucune clé de chiffrement : créez-en une ou importez-la.") { session.unlockKey(PASSWORD) }
    }

    @Test
    fun theCoreCallsTheAppsRoundTrip() {
        val seen = mutableListOf<FfiHttpRequest>()
        val http = object : FfiHttpRoundTrip {
            // A request is recorded only after the real round trip returns, so a failed call is
            // not added to seen.
            override fun roundTrip(request: FfiHttpRequest) = PlatformHttpRoundTrip().roundTrip(request).also { seen += request }
        }
        val (session, id) = member(tmp.newFolder(), server, "Alice", http)
        val user = userId(session.ownCertificate(id))
        assertTrue(session.setPushEndpoint(id, "https://push.exemple.fr/up?t=é"))
        assertEquals("https://push.exemple.fr/up?t=é", server.pushEndpoint(user))
        // single() requires setPushEndpoint to make exactly one HTTP call, including none during
        // member().
        val put = seen.single()
        assertEquals(listOf("PUT", server.url() + "/api/push"), listOf(put.method, put.url))
        assertEquals(listOf(FfiHttpHeader("X-User", user), FfiHttpHeader("Content-Type", "application/json")), put.headers)
        // The core asks for a 15000 ms timeout on this call.
        assertEquals(15000uL, put.timeoutMs)
        // A null endpoint removes the registration with a DELETE, after which the server has none
        // for the user.
        assertTrue(session.setPushEndpoint(id, null))
        assertEquals("DELETE", seen.last().method)
        assertNull(server.pushEndpoint(user))
    }

    @Test
    fun roundTripFailuresReachTheCore() {
        var failure: Exception? = null
        val http = object : FfiHttpRoundTrip {
            // With failure null the real round trip runs. Once failure is set, it is thrown
            // instead of making a call.
            override fun roundTrip(request: FfiHttpRequest) = failure?.let { throw it } ?: PlatformHttpRoundTrip().roundTrip(request)
        }
        val (session, id) = member(tmp.newFolder(), server, "Alice", http)
        // The server is stopped only after member() has added it, so the next call fails to
        // connect.
        server.stop()
        // FfiHttpException.Connect from PlatformHttpRoundTrip, with its detail
        val refused = assertThrows(FfiSessionException.Failed::class.java) { session.setPushEndpoint(id, "https://push.exemple.fr/up") }.detail
        assertTrue(refused, refused.startsWith("Serveur injoignable : connexion impossible : java.net.ConnectException"))
        failure = FfiHttpException.TlsPinMismatch()
        assertDetail("Serveur injoignable : certificat du serveur non reconnu.") { session.setPushEndpoint(id, null) }
        // any other exception arrives as an unexpected error carrying its text
        failure = IllegalStateException("panne")
        // The exception's class and message are wrapped in the server-unreachable detail, followed
        // by a period.
        assertDetail("Serveur injoignable : java.lang.IllegalStateException: panne.") { session.setPushEndpoint(id, null) }
    }
}
