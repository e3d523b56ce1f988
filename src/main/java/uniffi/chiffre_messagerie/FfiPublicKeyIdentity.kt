package uniffi.chiffre_messagerie

/**
 * Lightweight public identity. No key material.
 */
data class FfiPublicKeyIdentity (
    var `firstname`: kotlin.String, 
    var `lastname`: kotlin.String
){
    /**
     * Equality rests on first and last name alone, so two different people with the same name
     * compare equal.
     */
    companion object
}
