package stubs.picker

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for the device's document picker (the system's DocumentsUI and its storage provider)
 * under Robolectric: local files and folders are the documents of [LocalDocuments], and [answer]
 * replies to the activity's pending ACTION_OPEN_DOCUMENT, ACTION_OPEN_DOCUMENT_TREE or
 * ACTION_CREATE_DOCUMENT request with one of them, as the picker would.
 */
object Picker {
    const val AUTHORITY = "stubs.picker.documents"

    /** Registers the documents provider; call once per Robolectric test, before picking. */
    fun install() {
        Robolectric.setupContentProvider(LocalDocuments::class.java, AUTHORITY)
    }

    /**
     * Answers the pending picker with [path] (a file, a folder for a folder pick, or for a save
     * either the file to write or the folder to write the suggested name in), or cancels it when
     * [path] is null. Returns what it did, or null when no picker is open.
     */
    fun answer(activity: Activity, path: String?): String? {
        val request = shadowOf(activity).nextStartedActivityForResult ?: return null
        val intent = request.intent
        if (path == null) {
            shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null)
            return "${intent.action}: annulé"
        }
        var file = File(path).absoluteFile
        val uri = when (intent.action) {
            Intent.ACTION_OPEN_DOCUMENT_TREE -> DocumentsContract.buildTreeDocumentUri(AUTHORITY, file.path)
            Intent.ACTION_CREATE_DOCUMENT -> {
                if (file.isDirectory) file = File(file, intent.getStringExtra(Intent.EXTRA_TITLE) ?: "document")
                file.createNewFile()
                DocumentsContract.buildDocumentUri(AUTHORITY, file.path)
            }
            else -> DocumentsContract.buildDocumentUri(AUTHORITY, file.path)
        }
        // The result in this stub carries no URI grant flags, while the system picker grants read
        // and write access, persistably for trees.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(uri))
        return "${intent.action}: $file"
    }
}

/**
 * Local files as documents (the storage provider behind the picker): the document id is the
 * absolute path, and document URIs are DocumentsContract's, plain or under a picked tree.
 */
class LocalDocuments : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val file = File(DocumentsContract.getDocumentId(uri))
        val files = if (uri.lastPathSegment == "children") file.listFiles().orEmpty().sortedBy { it.name } else listOf(file)
        val cursor = MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME))
        for (each in files) {
            cursor.addRow(cursor.columnNames.map {
                when (it) {
                    Document.COLUMN_DOCUMENT_ID -> each.path
                    Document.COLUMN_DISPLAY_NAME -> each.name
                    Document.COLUMN_MIME_TYPE -> if (each.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream"
                    Document.COLUMN_SIZE -> each.length()
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    /**
     * No MIME type in this stub, while a documents provider gives the document's own type.
     */
    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
