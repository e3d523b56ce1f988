package uniffi.chiffre_messagerie

/** An HTTP header (name, value). */
data class FfiHttpHeader (
    var name: kotlin.String, 
    var value: kotlin.String
) {
    /**
     * Empty companion lets other code add static-style extension functions to this type.
     */
    companion object
}
