package uniffi.chiffre_messagerie

/**
 * The score is an unsigned byte, so values run 0 to 255 and never go negative.
 */
data class FfiPasswordStrength (
    @get:JvmName("getScore") var `score`: kotlin.UByte, 
    var `label`: kotlin.String, 
    var `warning`: kotlin.String, 
    var `suggestion`: kotlin.String
){
    // For the Java converter, which cannot call the constructor that takes a UByte.
    internal constructor(score: Byte, label: String, warning: String, suggestion: String, @Suppress("UNUSED_PARAMETER") marker: Nothing?) : this(score.toUByte(), label, warning, suggestion)

    companion object
}
