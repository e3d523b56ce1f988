package uniffi.chiffre_messagerie

/**
 * The score is an unsigned byte, so values run 0 to 255 and never go negative.
 */
data class FfiPasswordStrength (
    var `score`: kotlin.UByte, 
    var `label`: kotlin.String, 
    var `warning`: kotlin.String, 
    var `suggestion`: kotlin.String
){
    companion object
}
