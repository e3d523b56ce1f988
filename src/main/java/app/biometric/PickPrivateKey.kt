package app.biometric

import dev.quanotra.app.MainActivity

/** Lets the user pick any document and stores it when one was chosen. */
internal suspend fun ActivityHost.pickPrivateKey(viewModel: SessionViewModel) {
    // Any MIME type is accepted; a null pick keeps the previous file.
    val file = (this as MainActivity).pickDocument(arrayOf("*/*")) ?: return
    // This only stores the choice, and nothing is imported here.
    viewModel.keyImportFile.value = NamedBytes(file.first, file.second)
}
