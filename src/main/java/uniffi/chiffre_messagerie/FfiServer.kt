/*
 * Mutable data class for one server's id, label, user id and connection type; connectionPath and
 * endpoint may be null.
 */
package uniffi.chiffre_messagerie

data class FfiServer (
    var `serverId`: kotlin.String,
    var `label`: kotlin.String,
    var `serverUserId`: kotlin.String,
    var `connectionType`: kotlin.String,
    var `connectionPath`: kotlin.String?,
    var `endpoint`: kotlin.String?
) {
    companion object
}
