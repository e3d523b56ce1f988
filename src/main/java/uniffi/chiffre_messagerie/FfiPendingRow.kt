/*
 * Holds a message identifier, sender name and content preview as mutable strings.
 */
package uniffi.chiffre_messagerie

data class FfiPendingRow (
    var `messageId`: kotlin.String, 
    var `senderName`: kotlin.String, 
    var `contentPreview`: kotlin.String
){
    companion object
}
