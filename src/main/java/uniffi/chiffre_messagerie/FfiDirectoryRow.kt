/*
 * Holds one directory row in which kind is text, trust is both a label and a boolean flag, and a
 * display name is included.
 */
package uniffi.chiffre_messagerie

data class FfiDirectoryRow(
    var `fileName`: kotlin.String,
    var `kindLabel`: kotlin.String,
    var `firstname`: kotlin.String,
    var `lastname`: kotlin.String,
    var `displayName`: kotlin.String,
    var `role`: kotlin.String,
    var `organisation`: kotlin.String,
    var `trustLabel`: kotlin.String,
    var `trustOk`: kotlin.Boolean,
    var `fingerprintDisplay`: kotlin.String
) {
    companion object
}
