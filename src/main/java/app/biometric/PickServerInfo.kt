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
    viewModel.contactsQuery.value = true
    viewModel.setDraftBody("")
    viewModel.launchRequest(
        ImportJsonRequest(viewModel, serverId, file, null, 2),
        TextFieldCallback(viewModel, 4)
    )
}
