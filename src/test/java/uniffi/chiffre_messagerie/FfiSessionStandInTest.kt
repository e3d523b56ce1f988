/*
 * Shared helpers and rule tests for FfiSession: app password, key, adding a server from an issued
 * folder, and a message crossing between two sessions. The helpers build sessions in layers: keyed
 * sets the app password and creates a key, and member adds an issued server to a keyed session.
 * Each rule is checked by its exact French error detail through assertDetail. The final test runs
 * one message each way, including the confirmation step for an unknown sender.
 */
package uniffi.chiffre_messagerie

import dev.quanotra.app.PlatformHttpRoundTrip
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.MessagingServer

/**
 * Shared test password of 20 characters, above the 10-character minimum the core enforces.
 */
internal const val PASSWORD = "mot de passe de test"
/**
 * Detail expected from any call made while the app is locked.
 */
internal const val LOCKED = "Application verrouillée : saisissez d'abord le mot de passe applicatif."

/**
 * The call must throw FfiSessionException.Failed, and its detail must equal the expected text
 * exactly; any other exception fails the test.
 */
internal fun assertDetail(detail: String, call: () -> Unit) =
    assertEquals(detail, assertThrows(FfiSessionException.Failed::class.java) { call() }.detail)

/** A session with the app password set and a new key, both unlocked. */
internal fun keyed(dir: File, http: FfiHttpRoundTrip = PlatformHttpRoundTrip()) =
    FfiSession(dir.path, http).apply { setupApp(PASSWORD, PASSWORD); createKey(PASSWORD, PASSWORD) }

/**
 * Files are sorted by path so the list has a stable order, and the stream is closed by use.
 */
internal fun folderFiles(folder: Path) = Files.list(folder).use { paths ->
    paths.sorted().map { FfiNamedFile(it.fileName.toString(), Files.readAllBytes(it)) }.toList()
}

/** A keyed session that added the server from the folder the admin issued for its request. */
internal fun member(dir: File, server: MessagingServer, firstname: String, http: FfiHttpRoundTrip = PlatformHttpRoundTrip()): Pair<FfiSession, String> {
    // The member is already unlocked with PASSWORD for both app and key.
    val session = keyed(dir, http)
    // The issued folder is written under dir/dossier, so the member's own certificate ends up at
    // dossier/user.json.
    val folder = server.issueFolder(session.signatureRequest(firstname, "Martin", "Infirmière"), dir.toPath().resolve("dossier"))
    // The second value is the server id that later calls take.
    return session to session.addServerFromFiles(folderFiles(folder))
}

/**
 * Takes the first user_id string value from the certificate's JSON and throws if there is none.
 */
internal fun userId(certificate: ByteArray) = Regex("\"user_id\":\"([^\"]+)\"").find(String(certificate))!!.groupValues[1]

/** The core stand-in's rules, reached through FfiSession with the app's HTTP round trip. */
@RunWith(RobolectricTestRunner::class)
class FfiSessionStandInTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val server = MessagingServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun appPasswordRules() {
        val dir = tmp.newFolder()
        val session = FfiSession(dir.path, PlatformHttpRoundTrip())
        // The confirmation must match the password exactly; one extra period is refused.
        assertDetail("La confirmation ne correspond pas au mot de passe.") { session.setupApp(PASSWORD, "$PASSWORD.") }
        // nine characters, eighteen bytes
        assertDetail("Mot de passe trop court : au moins 10 caractères.") { session.setupApp("ééééééééé", "ééééééééé") }
        // The refused setups set no lock.
        assertFalse(session.appLockIsSet())
        // Exactly 10 characters pass even with accents, since the limit counts characters, not
        // bytes.
        session.setupApp("àéèùç12345", "àéèùç12345")
        // Setup leaves the app unlocked, so listing servers succeeds.
        session.listServers()
        assertDetail("Le mot de passe applicatif est déjà défini.") { session.setupApp(PASSWORD, PASSWORD) }
        session.lock()
        assertDetail(LOCKED) { session.listServers() }

        // a new session on the same data starts locked and knows the password
        val again = FfiSession(dir.path, PlatformHttpRoundTrip())
        assertTrue(again.appLockIsSet())
        assertDetail(LOCKED) { again.listServers() }
        assertDetail("Mot de passe applicatif incorrect.") { again.unlockApp(PASSWORD) }
        again.unlockApp("àéèùç12345")
        // Changing the password needs the current one, and the new one must meet the same
        // 10-character minimum.
        assertDetail("Mot de passe actuel incorrect.") { again.changeAppPassword(PASSWORD, PASSWORD, PASSWORD) }
        assertDetail("Mot de passe trop court : au moins 10 caractères.") { again.changeAppPassword("àéèùç12345", "court", "court") }
        again.changeAppPassword("àéèùç12345", PASSWORD, PASSWORD)
        // After the change, the old password is refused and the new one unlocks.
        assertDetail("Mot de passe applicatif incorrect.") { again.unlockApp("àéèùç12345") }
        again.unlockApp(PASSWORD)
    }

    @Test
    fun theKeyIsCreatedLockedAndMovedUnderItsPassword() {
        val alice = FfiSession(tmp.newFolder().path, PlatformHttpRoundTrip())
        alice.setupApp(PASSWORD, PASSWORD)
        assertFalse(alice.keyExists())
        assertDetail("Mot de passe trop court : au moins 10 caractères.") { alice.createKey("court", "court") }
        alice.createKey(PASSWORD, PASSWORD)
        // A freshly created key is already unlocked.
        assertTrue(alice.keyExists() && alice.isKeyUnlocked())
        val fingerprint = alice.keyFingerprint()
        // lock() also locks the key, so export is refused until unlockKey.
        alice.lock()
        assertFalse(alice.isKeyUnlocked())
        assertDetail("Clé de chiffrement verrouillée : ouvrez-la d'abord.") { alice.exportPrivateKey() }
        assertDetail("Mot de passe de la clé incorrect.") { alice.unlockKey("$PASSWORD.") }
        alice.unlockKey(PASSWORD)
        alice.changeKeyPassword(PASSWORD, "nouveau mot de passe", "nouveau mot de passe")
        // The export is taken after the password change, so it opens only with the new key
        // password.
        val pem = alice.exportPrivateKey()

        val other = keyed(tmp.newFolder())
        assertNotEquals(fingerprint, other.keyFingerprint())
        // Import rejects bytes that are not an export, and it rejects an export opened with a
        // wrong password.
        assertDetail("Ce fichier n'est pas une clé privée exportée par chiffre-messagerie.") { other.importKey("pas une clé".toByteArray(), PASSWORD) }
        assertDetail("Mot de passe de la clé privée incorrect.") { other.importKey(pem, PASSWORD) }
        other.importKey(pem, "nouveau mot de passe")
        // After import the other session holds the first key, with the same fingerprint, and it is
        // unlocked.
        assertEquals(fingerprint, other.keyFingerprint())
        assertTrue(other.isKeyUnlocked())
    }

    @Test
    fun aServerIsAddedFromTheFolderIssuedForOwnKeyOnly() {
        val dir = tmp.newFolder()
        val (alice, id) = member(dir, server, "Alice")
        // One row: the server id, the organisation name, the server URL and the same URL plus
        // /push.
        assertEquals(listOf(FfiServerRow(id, MessagingServer.ORGANISATION, server.url(), server.url() + "/push")), alice.listServers())
        assertTrue(alice.serverDetail(id).hasIdentity)
        assertTrue(alice.directory(id).admins.single().trustOk)

        val files = folderFiles(dir.toPath().resolve("dossier"))
        val user = files.single { it.name == "user.json" }
        // Changing the role in user.json breaks its signature, so the whole folder is refused.
        val tampered = FfiNamedFile("user.json", String(user.bytes).replace("Infirmière", "Administratrice").toByteArray())
        assertDetail("Certificat refusé : Altéré : signature invalide.") { alice.addServerFromFiles(files - user + tampered) }
        assertDetail("Dossier incomplet : le certificat admin est introuvable.") { alice.addServerFromFiles(files.filter { it.name != "admin.json" }) }
        val bobs = server.issueFolder(keyed(tmp.newFolder()).signatureRequest("Bob", "Durand", "Médecin"), tmp.newFolder().toPath())
        // A valid folder issued for another session's key is refused for this one.
        assertDetail("Ce certificat d'organisation a été émis pour une autre clé que la vôtre.") { alice.addServerFromFiles(folderFiles(bobs)) }
        alice.lock()
        alice.unlockApp(PASSWORD)
        // Unlocking the app alone leaves the key locked, so adding a server is refused.
        assertDetail("Clé de chiffrement verrouillée : ouvrez-la d'abord.") { alice.addServerFromFiles(files) }
        // None of the refused attempts added a server.
        assertEquals(1, alice.listServers().size)
    }

    @Test
    fun aMessageSentByOneSessionArrivesInAnotherAfterSync() {
        val (alice, a) = member(tmp.newFolder(), server, "Alice")
        val (bob, b) = member(tmp.newFolder(), server, "Bob")
        val bobId = userId(bob.ownCertificate(b))
        alice.directoryImport(a, bob.ownCertificate(b))
        val thread = alice.findOrCreateThread(a, "$bobId.json")
        // A message of only spaces is refused as empty.
        assertDetail("Message vide : rien à envoyer.") { alice.sendMessage(a, thread, "  ") }
        alice.sendMessage(a, thread, "Bonjour Bob, ça va ? 😀")
        // Before any sync the sent message is waiting to be sent.
        assertEquals("En attente d'envoi", alice.openThread(a, thread).single().delivery)
        assertEquals("1 envoyé(s).", alice.syncServer(a).summary)
        assertEquals(1, server.waiting(bobId))

        // Bob does not know Alice yet: her message waits for his confirmation
        assertEquals("1 nouveau(x) contact(s) à confirmer.", bob.syncServer(b).summary)
        // The receiver's sync takes the message off the server even though the sender is not yet
        // confirmed.
        assertEquals(0, server.waiting(bobId))
        val pending = bob.pendingConfirmations(b).single()
        // The pending sender's name carries the organisation in parentheses.
        assertEquals("Alice Martin (${MessagingServer.ORGANISATION})", pending.senderName)
        bob.confirmContact(b, pending.messageId)
        val row = bob.listThreads(b).single()
        assertEquals("Alice Martin", row.contactName)
        // The thread created on confirmation starts unread, with the message marked as received.
        assertTrue(row.unread)
        val message = bob.openThread(b, row.id).single()
        assertEquals(listOf(false, "Bonjour Bob, ça va ? 😀", "Reçu"), listOf(message.fromMe, message.content, message.delivery))

        // Alice knows Bob: his answer goes straight into her thread
        bob.sendMessage(b, row.id, "Très bien, merci.")
        bob.syncServer(b)
        assertEquals("1 reçu(s).", alice.syncServer(a).summary)
        // The sender's thread lists both messages in order: her own marked as sent and the reply
        // marked as received.
        assertEquals(listOf("Envoyé" to "Bonjour Bob, ça va ? 😀", "Reçu" to "Très bien, merci."), alice.openThread(a, thread).map { it.delivery to it.content })
    }
}
