/*
 * Pairs a local identifier with an error string; both properties are mutable.
 */
package uniffi.chiffre_messagerie

data class FfiOutboxRow (
    var `localId`: kotlin.String, 
    var `error`: kotlin.String
){
    companion object
}
