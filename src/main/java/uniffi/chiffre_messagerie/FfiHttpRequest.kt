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
    @get:JvmName("getTimeoutMs") var timeoutMs: kotlin.ULong, 
    /**
     * TLS certificate pins for the request.
     */
    var tlsPins: List<kotlin.String>
) {
    // For the Java converter, which cannot call the constructor that takes a ULong.
    internal constructor(method: String, url: String, headers: List<FfiHttpHeader>, body: ByteArray, timeoutMs: Long, tlsPins: List<String>, @Suppress("UNUSED_PARAMETER") marker: Nothing?) : this(method, url, headers, body, timeoutMs.toULong(), tlsPins)

    /**
     * Generated equals and hashCode compare the body array by reference, so identical bytes in two
     * requests are unequal.
     */
    companion object
}
