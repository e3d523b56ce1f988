package app.biometric

import dev.quanotra.app.MainActivity

/** Lets the user pick a JSON document and launches the request built from it. */
internal suspend fun ActivityHost.pickImageAttachment(
    viewModel: MainViewModel,
    attachmentStatus: String,
) {
    // Cancelling the picker returns before importing is set to true.
    val file = (this as MainActivity).pickDocument(arrayOf("application/json", "*/*")) ?: return
    viewModel.importing.value = true
    viewModel.setChannelQuery("")
    // Same request type as the JSON picker, with different trailing arguments and callback.
    viewModel.launchRequest(
        ImportJsonRequest(viewModel, attachmentStatus, file, null, 0),
        ViewModelCallback(viewModel, 11)
    )
}
