package app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import dev.quanotra.app.MainActivity

/** Asks where to save a new document, typed with the activity's current export MIME type. */
class SaveDocumentContract(private val activity: MainActivity) :
    ActivityResultContracts.CreateDocument("application/octet-stream") {

    /**
     * The type is read each time an intent is built, so exportMimeType must be set before launch.
     * It replaces the type given to the constructor.
     */
    override fun createIntent(context: Context, input: String): Intent =
        super.createIntent(context, input).setType(activity.exportMimeType)
}
