/*
 * Mutable data class for one message's id, content, Long timestamp and fromMe flag.
 */
package uniffi.chiffre_messagerie

data class FfiStoredMessage (
    var `messageId`: kotlin.String,
    var `fromMe`: kotlin.Boolean,
    var `content`: kotlin.String,
    var `timestamp`: kotlin.Long
) {
    companion object
}
