/*
 * Mutable data class for a server's id, label and summary; stopMessage may be null.
 */
package uniffi.chiffre_messagerie

data class FfiSyncReport (
    var `serverId`: kotlin.String,
    var `label`: kotlin.String,
    var `summary`: kotlin.String,
    var `stopMessage`: kotlin.String?
) {
    companion object
}
