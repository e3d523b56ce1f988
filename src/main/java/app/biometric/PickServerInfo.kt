package app.biometric

import dev.quanotra.app.MainActivity

/** Lets the user pick a JSON document and launches the request built from it. */
internal suspend fun ActivityHost.pickServerInfo(
    viewModel: SessionViewModel,
    serverId: String,
) {
    // Returns without touching view-model state when the picker yields null, so a cancelled pick
    // leaves the draft untouched.
    val file = (this as MainActivity).pickDocument(arrayOf("application/json", "*/*")) ?: return
    // Busy is raised and the status is cleared before launch. Kind 2 applies the server-info
    // document.
    viewModel.connectionUpdateBusy.value = true
    viewModel.setServerDetailStatus("")
    // The request's result, the new connection text, goes to TextFieldCallback.
    viewModel.launchRequest(
        ImportJsonRequest(viewModel, serverId, file, null, 2),
        TextFieldCallback(viewModel, 4)
    )
}
