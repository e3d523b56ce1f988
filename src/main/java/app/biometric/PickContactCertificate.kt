package app.biometric

import dev.quanotra.app.MainActivity

/** Lets the user pick a JSON document and launches the request built from it. */
internal suspend fun ActivityHost.pickContactCertificate(
    viewModel: SessionViewModel,
    serverId: String,
) {
    // Cancelling the picker returns before importing is set to true.
    val file = (this as MainActivity).pickDocument(arrayOf("application/json", "*/*")) ?: return
    // Busy is raised and the previous status is blanked before the import starts.
    viewModel.directoryBusy.value = true
    viewModel.setDirectoryStatus("")
    // Same request type as the JSON picker, with different trailing arguments and callback.
    viewModel.launchRequest(
        ImportJsonRequest(viewModel, serverId, file, null, 0),
        ViewModelCallbackLambda(viewModel, 11)
    )
}
