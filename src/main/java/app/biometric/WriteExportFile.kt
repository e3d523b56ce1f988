/*
 * Saves the bytes through the activity and turns the outcome into one message for onResult.
 */
package app.biometric

import dev.quanotra.app.MainActivity

/** Saves the export bytes and reports the outcome. */
internal suspend fun ActivityHost.writeExportFile(
    fileName: String,
    mimeType: String,
    bytes: ByteArray,
    onResult: (String) -> Unit,
) {
    // runCatching turns any exception from saveFile into a failure message instead of letting it
    // propagate.
    val result = runCatching { (this as MainActivity).saveFile(fileName, mimeType, bytes) }
    val message =
        if (result.isFailure) {
            "écriture impossible : " + result.exceptionOrNull()?.message
        } else {
            result.getOrNull()?.let { "Exporté : $it" } ?: "Export annulé."
        }
    onResult(message)
}
