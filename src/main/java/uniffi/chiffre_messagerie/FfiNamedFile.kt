package uniffi.chiffre_messagerie

/** A named file payload (name, bytes). */
data class FfiNamedFile (
    var name: kotlin.String, 
    var bytes: kotlin.ByteArray
) {
    /**
     * Generated equality compares bytes by array reference, not by content.
     */
    companion object
}
