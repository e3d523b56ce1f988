/*
 * Mutable data class for a thread's id, contact first and last names, Long lastMessageAt and
 * unread flag.
 */
package uniffi.chiffre_messagerie

data class FfiThreadDisplay (
    var `id`: kotlin.String,
    var `contactFirstname`: kotlin.String,
    var `contactLastname`: kotlin.String,
    var `lastMessageAt`: kotlin.Long,
    var `unread`: kotlin.Boolean
) {
    /**
     * The empty companion object lets extension functions be called on the type name itself.
     */
    companion object
}
