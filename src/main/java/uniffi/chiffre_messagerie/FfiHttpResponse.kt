package uniffi.chiffre_messagerie

/** An HTTP response passed across the FFI. */
data class FfiHttpResponse (
    var status: kotlin.UShort, 
    var headers: List<FfiHttpHeader>, 
    var body: kotlin.ByteArray
) {
    /**
     * Generated equality compares the body array by reference, not by content.
     */
    companion object
}
