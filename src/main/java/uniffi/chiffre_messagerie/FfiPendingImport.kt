package uniffi.chiffre_messagerie

/**
 * A message retained for import preview. Carries the local file path and the sender's org certificate bytes.
 */
data class FfiPendingImport (
    var `filePath`: kotlin.String, 
    var `messageId`: kotlin.String, 
    var `senderFirstname`: kotlin.String, 
    var `senderLastname`: kotlin.String, 
    var `orgCertificateBytes`: kotlin.ByteArray, 
    var `content`: kotlin.String, 
    var `timestamp`: kotlin.Long
){
    /**
     * The data-class equality compares the ByteArray field by reference, not contents, so two
     * imports with equal certificate bytes can still be unequal.
     */
    companion object
}
