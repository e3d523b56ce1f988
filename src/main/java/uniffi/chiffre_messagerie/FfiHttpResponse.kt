package uniffi.chiffre_messagerie

/** An HTTP response passed across the FFI. */
data class FfiHttpResponse (
    @get:JvmName("getStatus") var status: kotlin.UShort, 
    var headers: List<FfiHttpHeader>, 
    var body: kotlin.ByteArray
) {
    // For the Java converter, which cannot call the constructor that takes a UShort.
    internal constructor(status: Short, headers: List<FfiHttpHeader>, body: ByteArray, @Suppress("UNUSED_PARAMETER") marker: Nothing?) : this(status.toUShort(), headers, body)

    /**
     * Generated equality compares the body array by reference, not by content.
     */
    companion object
}
