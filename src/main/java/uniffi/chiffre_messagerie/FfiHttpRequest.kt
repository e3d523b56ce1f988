package uniffi.chiffre_messagerie

/** An HTTP request passed across the FFI. */
data class FfiHttpRequest (
    var method: kotlin.String, 
    var url: kotlin.String, 
    var headers: List<FfiHttpHeader>, 
    var body: kotlin.ByteArray, 
    /**
     * Request timeout in milliseconds.
     */
    var timeoutMs: kotlin.ULong, 
    /**
     * TLS certificate pins for the request.
     */
    var tlsPins: List<kotlin.String>
) {
    /**
     * Generated equals and hashCode compare the body array by reference, so identical bytes in two
     * requests are unequal.
     */
    companion object
}
