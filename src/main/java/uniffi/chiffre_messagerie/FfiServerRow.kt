/*
 * Mutable data class pairing a server's id and label with non-null endpoint and ntfyUrl strings.
 */
package uniffi.chiffre_messagerie

data class FfiServerRow (
    var `serverId`: kotlin.String,
    var `label`: kotlin.String,
    var `endpoint`: kotlin.String,
    var `ntfyUrl`: kotlin.String
) {
    companion object
}
