/*
 * Mutable data class for one server's label, connection and identity strings, plus a hasIdentity
 * flag.
 */
package uniffi.chiffre_messagerie

data class FfiServerDetail (
    var `serverId`: kotlin.String,
    var `label`: kotlin.String,
    var `connectionInfo`: kotlin.String,
    var `identityInfo`: kotlin.String,
    var `hasIdentity`: kotlin.Boolean
) {
    companion object
}
