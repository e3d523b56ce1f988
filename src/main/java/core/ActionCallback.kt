package core

import androidx.lifecycle.viewModelScope
import app.biometric.ActivityHost
import app.biometric.SessionViewModel
import app.biometric.writeExportFile
import kotlinx.coroutines.launch

/**
 * Saves the bytes an export request produced as [fileName] through the activity, then gives the
 * outcome text to [onResult]; a failed request gives the core's message instead.
 */
class ActionCallback(
    private val viewModel: SessionViewModel,
    private val onResult: Function1<Any?, Any?>,
    private val host: ActivityHost,
    private val fileName: String,
    private val mimeType: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> kotlin.Unit {
    override fun invoke(result: Any?) {
        // Result must be a kotlin.Result; anything else throws ClassCastException.
        val outcome = result as Result<*>
        val error = outcome.exceptionOrNull()
        if (error != null) {
            onResult(SessionViewModel.detailOf(error))
            return
        }
        // Runs in viewModelScope, so clearing the view model cancels the write and onResult may
        // never be called.
        viewModel.viewModelScope.launch {
            // getOrThrow cannot throw here, since the error was checked above; the success value
            // must be a ByteArray.
            host.writeExportFile(fileName, mimeType, outcome.getOrThrow() as ByteArray) { onResult(it) }
        }
    }
}
