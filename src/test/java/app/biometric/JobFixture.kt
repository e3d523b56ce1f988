package app.biometric

import dev.quanotra.app.MainActivity
import dev.quanotra.app.Ui
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import stubs.picker.Picker
import stubs.server.MessagingServer
import uniffi.chiffre_messagerie.FfiSession
import uniffi.chiffre_messagerie.member

const val PW = "mot de passe de test"

/**
 * The app as a user meets it: MainActivity with the core, server and picker stand-ins, driven by
 * the labels of its screens. The helpers at the end reach the usual starting points the same way.
 */
abstract class JobFixture {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * A new server for each test, since JUnit builds one instance per test; stop() ends it.
     */
    var server: MessagingServer = MessagingServer.start(0)
    lateinit var activity: MainActivity
    val vm get() = activity.viewModel

    @Before
    fun launch() {
        activity = Ui.launch()
        // Every test starts from a first run, on the password setup screen.
        until { vm.getScreen() == Screen.LockSetup }
    }

    @After
    fun stop() = server.stop()

    fun lines() = Ui.lines(activity)
    /**
     * Substring match: "Exporter" also matches "Exporter mon certificat pour ce serveur".
     */
    fun shows(text: String) = lines().any { text in it }
    fun see(text: String) = until { shows(text) }
    fun file(name: String) = File(tmp.root, name)

    fun tap(label: String) {
        // The failure message lists the visible lines, to show what was on screen instead.
        assertTrue("$label in ${lines()}", Ui.tap(activity, label))
        Ui.settle()
    }

    fun type(label: String, text: String) {
        assertTrue("$label in ${lines()}", Ui.type(activity, label, text))
        Ui.settle()
    }

    /** Answers the picker the last tap opened (null cancels it). */
    fun pick(path: File?) = until { Picker.answer(activity, path?.path) != null }

    /**
     * Polls up to 60 times, settling 250 ms between tries (about 15 s), then fails with the screen
     * and the lines.
     */
    fun until(done: () -> Boolean) {
        repeat(60) {
            if (done()) return
            Ui.settle(250)
        }
        fail("${vm.getScreen()}: ${lines()}")
    }

    /** J2: the application password set; ends on the home screen. */
    fun appReady() {
        type("Mot de passe", PW)
        type("Confirmer le mot de passe", PW)
        tap("Définir le mot de passe")
        see("Mes serveurs")
    }

    /** J9 after J2: a new key, unlocked; ends on the key screen. */
    fun keyReady() {
        appReady()
        tap("Configuration")
        tap("Clé de chiffrement")
        type("Mot de passe de la clé", PW)
        type("Confirmer le mot de passe", PW)
        tap("Créer ma clé")
        see("Clé présente et déverrouillée")
    }

    /** J14 and J18 after J9: the admin's folder for this key added; ends on the servers screen. */
    fun serverReady() {
        keyReady()
        type("Prénom", "Alice")
        type("Nom", "Martin")
        type("Rôle", "Infirmière")
        tap("Générer la demande")
        pick(file("demande.json"))
        see("Exporté : demande.json")
        // The server turns the exported request into the folder that the servers screen then
        // imports.
        server.issueFolder(file("demande.json").readBytes(), file("dossier").toPath())
        tap("Retour")
        tap("Retour")
        tap("Serveurs")
        tap("Choisir le dossier…")
        pick(file("dossier"))
        see(MessagingServer.ORGANISATION)
    }

    /** From the servers screen: the server's directory. */
    fun directory() {
        tap(MessagingServer.ORGANISATION)
        tap("Répertoire")
        see("Utilisateurs")
    }

    /** Another member of the organisation, on its own session; its certificate is in b/dossier. */
    fun peer(): Pair<FfiSession, String> = member(file("b"), server, "Bruno")

    /** From the servers screen: the peer's certificate in our directory, and a thread with it. */
    fun writeTo(peer: File) {
        directory()
        tap("Choisir le fichier…")
        // The peer's certificate comes from its own folder, under b.
        pick(File(peer, "dossier/user.json"))
        see("Bruno")
        tap("Écrire")
        until { vm.getScreen() == Screen.Thread }
    }
}
