/*
 * Holds one thread row's four mutable fields; as a data class, equality compares all four.
 */
package uniffi.chiffre_messagerie

data class FfiThreadRow (
    var `id`: kotlin.String,
    var `contactName`: kotlin.String,
    var `lastMessageDisplay`: kotlin.String,
    var `unread`: kotlin.Boolean
) {
    companion object
}
