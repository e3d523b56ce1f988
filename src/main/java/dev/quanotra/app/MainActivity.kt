/*
 * Hosts the Compose UI and connects it to SessionViewModel, giving the view model this activity as
 * host and dialog state plus a biometric vault stored under filesDir. onCreate sets up the
 * notification channel, marks the window secure and rechecks biometrics, and onResume rechecks
 * them again. The file-picking and saving methods turn activity-result callbacks into suspend
 * calls. Each one parks a CompletableDeferred in a field, launches a picker, awaits the URI its
 * callback delivers and then reads or writes bytes on Dispatchers.IO.
 */
package dev.quanotra.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ActivityHost
import app.AppLifecycleObserver
import app.DialogHost
import app.MainContent
import app.biometric.AppStartupLambda
import app.biometric.SessionViewModel
import app.SaveDocumentContract
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.ActivityBiometricVault
import ui.BaseActivity

class MainActivity : BaseActivity(), ActivityHost, DialogHost {

    val viewModel: SessionViewModel by viewModels {
        // The factory is the result of invoking AppStartupLambda, cast at first access; a result
        // that is not a ViewModelProvider.Factory throws ClassCastException there.
        AppStartupLambda(this, 1).invoke() as ViewModelProvider.Factory
    }

    // Each picker suspends on one of these until its result callback completes it.
    private var pendingDocumentPick: CompletableDeferred<Uri?>? = null
    private var pendingFolderPick: CompletableDeferred<Uri?>? = null
    private var pendingSaveResult: CompletableDeferred<Uri?>? = null
    /**
     * permissionLauncher completes this with the grant result, so it must be assigned before that
     * launcher is launched, or the result is dropped.
     */
    var pendingPermission: CompletableDeferred<Boolean>? = null
    /**
     * saveFile overwrites this before each save launch; it otherwise keeps its last value.
     */
    var exportMimeType: String = "application/octet-stream"

    /**
     * A cancelled picker delivers a null URI, which makes the matching suspend method return null.
     */
    private val documentPickLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) { uri -> pendingDocumentPick?.complete(uri) }

    private val folderPickLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree(),
    ) { uri -> pendingFolderPick?.complete(uri) }

    private val saveDocumentLauncher = registerForActivityResult(
        SaveDocumentContract(this),
    ) { uri -> pendingSaveResult?.complete(uri) }

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted -> pendingPermission?.complete(granted) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            // The extra is checked both here and in onNewIntent, so opening from a notification
            // reaches onResumed whether the activity is new or reused.
            if (it.getBooleanExtra("depuis_notification", false)) {
                viewModel.onResumed()
            }
        }
        viewModel.dialogState = this
        val notificationManager = getSystemService(NotificationManager::class.java)
        // The older "messages" channel is removed. The new channel is created only when absent, so
        // settings the user changed on an existing channel are kept.
        if (notificationManager.getNotificationChannel("messages") != null) {
            notificationManager.deleteNotificationChannel("messages")
        }
        if (notificationManager.getNotificationChannel("nouveaux_messages") == null) {
            val channel = NotificationChannel(
                "nouveaux_messages",
                "Nouveaux messages",
                NotificationManager.IMPORTANCE_HIGH,
            )
            channel.description = "Signale l'arrivée d'un message, sans son contenu"
            channel.setShowBadge(true)
            // Only the fact that a message arrived is shown, so the notification content can be
            // shown on the lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }
        // FLAG_SECURE keeps the window out of screenshots and recent-apps previews.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        enableEdgeToEdge()
        viewModel.host = this
        viewModel.vault = ActivityBiometricVault().also {
            it.activity = this
            // mkdirs creates the folder if needed; its boolean result is not checked.
            it.dir = File(filesDir, "biometrie").also { d -> d.mkdirs() }
        }
        viewModel.checkBiometrics()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
        this.setContent {
            MainContent(viewModel)
        }
    }

    override fun onDestroy() {
        // The view model can outlive this instance, so the reference is cleared only if it still
        // points here. This keeps a newer activity's registration in place.
        if (viewModel.host === this) viewModel.host = null
        viewModel.vault = null
        if (viewModel.dialogState === this) viewModel.dialogState = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("depuis_notification", false)) {
            viewModel.onResumed()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkBiometrics()
    }

    /**
     * Returns null when the user cancels or no input stream opens. Otherwise it reads the whole
     * file into memory and pairs it with its display name.
     */
    suspend fun pickDocument(mimeTypes: Array<String>): Pair<String, ByteArray>? {
        val deferred = CompletableDeferred<Uri?>()
        pendingDocumentPick = deferred
        documentPickLauncher.launch(mimeTypes)
        val uri = deferred.await() ?: return null
        return withContext(Dispatchers.IO) {
            val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() }
            bytes?.let { getDisplayName(this@MainActivity, uri) to it }
        }
    }

    /**
     * Lists only the direct children of the chosen tree. A cancelled pick gives null, while an
     * empty folder gives an empty list. Any child whose stream cannot be opened is skipped.
     */
    suspend fun pickFolder(): List<Pair<String, ByteArray>>? {
        val deferred = CompletableDeferred<Uri?>()
        pendingFolderPick = deferred
        folderPickLauncher.launch(null)
        val uri = deferred.await() ?: return null
        return withContext(Dispatchers.IO) {
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                uri,
                DocumentsContract.getTreeDocumentId(uri),
            )
            val documents = mutableListOf<Pair<String, ByteArray>>()
            contentResolver.query(
                childrenUri,
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID),
                null,
                null,
                null,
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))
                    val bytes = contentResolver.openInputStream(documentUri)?.use { it.readBytes() }
                    if (bytes != null) {
                        documents.add(getDisplayName(this@MainActivity, documentUri) to bytes)
                    }
                }
            }
            documents
        }
    }

    /**
     * Returns null if the user cancels; otherwise it writes the bytes and returns the chosen
     * file's display name.
     */
    suspend fun saveFile(name: String, mimeType: String, bytes: ByteArray): String? {
        val deferred = CompletableDeferred<Uri?>()
        pendingSaveResult = deferred
        exportMimeType = mimeType
        saveDocumentLauncher.launch(name)
        val uri = deferred.await() ?: return null
        return withContext(Dispatchers.IO) {
            contentResolver.openOutputStream(uri)?.use { it.write(bytes) }
            getDisplayName(this@MainActivity, uri)
        }
    }

    companion object {
        const val STABILITY = 0

        /**
         * Tries the provider's _display_name column first, then the URI's last path segment, and
         * finally "fichier".
         */
        @JvmStatic
        fun getDisplayName(activity: MainActivity, uri: Uri): String {
            return activity.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                } ?: uri.lastPathSegment ?: "fichier"
        }
    }
}
