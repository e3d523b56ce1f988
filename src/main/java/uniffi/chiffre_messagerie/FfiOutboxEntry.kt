package uniffi.chiffre_messagerie

/**
 * FFI mirror d'une ligne outbox (état d'envoi).
 */
data class FfiOutboxEntry (
    var `localId`: kotlin.String, 
    var `threadId`: kotlin.String, 
    var `status`: FfiOutboxStatus, 
    var `createdAt`: kotlin.Long, 
    var `lastAttemptAt`: kotlin.Long?, 
    var `lastError`: kotlin.String?
){
    /**
     * The empty companion object lets other code attach extension functions to this type; removing
     * it breaks any such extensions.
     */
    companion object
}
