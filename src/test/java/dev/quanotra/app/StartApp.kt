/*
 * Runs the real app interactively under Robolectric: a messaging server on a free local port, key
 * store, fingerprint and push stubs, then MainActivity. A loop reads one command per line from
 * standard input. The Ui object turns each command into reads or actions on Compose semantics
 * nodes and prints the reply. After every command Ui.settle() advances time so the screen catches
 * up before the next prompt. The peer command keeps a second member session in memory for the
 * whole run, used to send messages to the app.
 */
package dev.quanotra.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.startup.InitializationProvider
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.device.AndroidKeyStoreStandIn
import stubs.device.FingerprintSensor
import stubs.device.NotificationShade
import stubs.device.NtfyDistributor
import stubs.device.PermissionDialog
import stubs.picker.Picker
import stubs.server.MessagingServer
import uniffi.chiffre_messagerie.FfiSession
import uniffi.chiffre_messagerie.member
import uniffi.chiffre_messagerie.userId

/**
 * The app's start (README): MainActivity under Robolectric with the core, server (127.0.0.1) and
 * phone stand-ins, driven by commands on standard input. Not a test: main() runs it through
 * JUnitCore in a plain JVM, where standard input is the terminal.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = [FingerprintSensor::class])
class StartApp {
    /**
     * NATIVE graphics mode makes view drawing produce real pixels for the shot command, and the
     * qualifiers fix the screen at 360 by 720 dp at xhdpi.
     */
    @Test
    fun start() {
        // Port 0 lets the system pick a free port; the chosen URL is printed so it can be entered
        // in the app.
        val server = MessagingServer.start(0)
        println("Messaging server: ${server.url()}")
        val app = RuntimeEnvironment.getApplication()
        // The stubs are installed before Ui.launch(), so MainActivity finds them from its first
        // frame.
        AndroidKeyStoreStandIn.install()
        FingerprintSensor.install(app)
        NtfyDistributor.install(app, server)
        val activity = Ui.launch()
        println("Commands: show, tap TEXT, type LABEL TEXT, back, wait SECONDS, pick PATH, cancel, " +
            "finger ok|fail|cancel, allow, deny, notices, notification [tap], peer [CERT TEXT], shot FILE.png, quit")
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            // End of input, where readLine returns null, leaves the loop just as quit does, and
            // the server is then stopped.
            val line = input.readLine()?.trim() ?: break
            // The command is the word before the first space and rest is everything after it, or
            // empty: "tap Mes serveurs" gives tap and "Mes serveurs".
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            val reply = when (command) {
                "" -> null
                "show" -> (listOf("== ${activity.viewModel.getScreen()} ==") + Ui.lines(activity)).joinToString("\n")
                "tap" -> if (Ui.tap(activity, rest)) null else "nothing to tap: $rest"
                "type" -> {
                    // A quoted label may contain spaces. type "Mot de passe" secret gives the
                    // label Mot de passe and the text secret, while type Message Bonjour gives
                    // Message and Bonjour.
                    val quoted = rest.startsWith('"')
                    val label = if (quoted) rest.drop(1).substringBefore('"') else rest.substringBefore(' ')
                    val text = (if (quoted) rest.drop(1).substringAfter('"') else rest.substringAfter(' ', "")).trim()
                    if (Ui.type(activity, label, text)) null else "no field: $label"
                }
                "back" -> activity.onBackPressedDispatcher.onBackPressed().let { if (activity.isFinishing) "app closed" else null }
                "wait" -> null.also { Ui.settle((rest.toDouble() * 1000).toLong()) }
                "pick" -> Picker.answer(activity, rest) ?: "no picker open"
                "cancel" -> Picker.answer(activity, null) ?: "no picker open"
                "finger" -> if (FingerprintSensor.answer(rest)) null else "no fingerprint prompt open"
                "allow", "deny" -> if (PermissionDialog.answer(activity, command == "allow")) null else "no permission request open"
                "notices" -> "notices delivered: ${NtfyDistributor.current().deliver()}"
                "notification" -> if (rest != "tap") NotificationShade.titles(activity)
                    else if (NotificationShade.tap(activity)) null else "no notification"
                "shot" -> File(rest).absoluteFile.also { Ui.shot(activity, it) }.let { "saved $it" }
                "peer" -> peer(server, rest)
                "quit" -> break
                else -> "unknown command: $command"
            }
            // Settles after every command, even an empty one, so the reply and the next show
            // reflect the updated screen.
            Ui.settle()
            reply?.let(::println)
        }
        server.stop()
    }

    /**
     * Holds the peer session and its server id once created, so every later peer command talks as
     * the same member.
     */
    private var peer: Pair<FfiSession, String>? = null
    /**
     * The peer's data directory is created in the temp area on first use only.
     */
    private val peerDir by lazy { Files.createTempDirectory("peer").toFile() }

    /** Another member, Bruno, on his own session: `peer` gives his certificate, `peer CERT TEXT` sends. */
    private fun peer(server: MessagingServer, rest: String): String {
        // The first peer command creates the member, named Bruno in code, and stores it. Later
        // calls reuse it.
        val (bruno, id) = peer ?: member(peerDir, server, "Bruno").also { peer = it }
        // With no arguments the reply is the path of the peer's certificate, which can then be
        // imported in the app.
        if (rest.isEmpty()) return "Bruno's certificate: ${File(peerDir, "dossier/user.json")}"
        // The certificate path is the first word and the message is everything after it: peer
        // /tmp/user.json Salut sends Salut.
        val certificate = File(rest.substringBefore(' ')).readBytes()
        // A failing import is ignored, so the message is still sent to a contact the peer may
        // already know.
        runCatching { bruno.directoryImport(id, certificate) }
        bruno.sendMessage(id, bruno.findOrCreateThread(id, userId(certificate) + ".json"), rest.substringAfter(' ', ""))
        // The sync result is printed as the reply.
        return bruno.syncServer(id).toString()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // JUnitCore runs the class so the Robolectric runner sets up the Android environment.
            // Failures are printed with their traces, and the exit code is 0 only on success.
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/** Drives the activity's Compose UI through its semantics, as a person would see and touch it. */
object Ui {
    /**
     * The activity that settle() lays out; it is null between a new launch's start and the end of
     * its setup.
     */
    private var current: Activity? = null

    fun launch(): MainActivity {
        // Cleared first so a settle during this launch does not lay out a previous activity's
        // views.
        current = null
        // Robolectric starts no manifest provider: androidx.startup sets up ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "dev.quanotra.app.androidx-startup")
        Picker.install()
        // setup() drives the activity through create, start and resume. It is then recorded as
        // current and settled once.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { current = it; settle() }
    }

    /**
     * Lets [ms] pass in real time (core, network) and on the main looper's clock, measuring and
     * laying out what changed as a frame would (lazy lists place their items only then).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun settle(ms: Long = 320) {
        // The loop is do-while, so even settle(0) runs one pass. Each pass sleeps 8 ms of real
        // time and moves the main looper clock 16 ms, so the default 320 ms allows at most about
        // 40 passes and up to about 640 ms of looper time.
        val end = System.nanoTime() + ms * 1_000_000
        do {
            Thread.sleep(8)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            current?.let { root(it.window.decorView)?.measureAndLayoutForTest() }
        } while (System.nanoTime() < end)
    }

    /**
     * Depth-first search down the view tree for the first view that is a Compose test root, or
     * null if there is none.
     */
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Nodes come back in preorder, parent before children, which is the screen order that
        // lines, find and switchOf rely on.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Throws if the window holds no Compose root.
        return all(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Content descriptions come before texts, all joined with spaces. A node with neither gets
     * null.
     */
    private fun label(node: SemanticsNode): String? = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.ContentDescription),
        node.config.getOrNull(SemanticsProperties.Text),
    ).flatten().joinToString(" ").ifEmpty { null }

    /** One line per thing on screen: `[label: value]` a field, `<text>` a thing to tap, else text. */
    fun lines(activity: Activity): List<String> = nodes(activity).mapNotNull { node ->
        val label = label(node)
        // Editable text is tested first, so a field that is also clickable is shown as a field. A
        // clickable node without a label falls through to null, and mapNotNull drops it, as it
        // drops every unlabelled node.
        when {
            SemanticsProperties.EditableText in node.config ->
                "[${label.orEmpty()}: ${node.config[SemanticsProperties.EditableText]}]"
            SemanticsActions.OnClick in node.config && label != null -> "<$label>"
            else -> label
        }
    }

    /**
     * Among nodes carrying the given action, an exact label match wins over a substring match. tap
     * Synchroniser picks a button labelled exactly that before one whose label only contains it.
     */
    private fun find(activity: Activity, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>, text: String) =
        nodes(activity).filter { action in it.config }.let { candidates ->
            candidates.firstOrNull { label(it) == text } ?: candidates.firstOrNull { label(it)?.contains(text) == true }
        }

    /**
     * When no clickable node matches, the text is tried as a switch's row title. The result is
     * true whenever an OnClick action was found and invoked, whatever that action returned.
     */
    fun tap(activity: Activity, text: String): Boolean =
        (find(activity, SemanticsActions.OnClick, text) ?: switchOf(activity, text))
            ?.config?.get(SemanticsActions.OnClick)?.action?.invoke() != null

    /** A switch has no label of its own: the first one after the text that titles its row. */
    private fun switchOf(activity: Activity, title: String) = nodes(activity).let { nodes ->
        nodes.drop(nodes.indexOfFirst { label(it) == title }.let { if (it < 0) nodes.size else it })
            .firstOrNull { SemanticsProperties.ToggleableState in it.config }
    }

    /**
     * Finds a field by its label with the same exact-then-substring rule and replaces its whole
     * text. The result is false when no field matches.
     */
    fun type(activity: Activity, label: String, text: String): Boolean =
        find(activity, SemanticsActions.SetText, label)?.config?.get(SemanticsActions.SetText)?.action
            ?.invoke(AnnotatedString(text)) != null

    /**
     * Draws the decor view at its current laid-out size into a bitmap and writes it as PNG to the
     * given file.
     */
    fun shot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
