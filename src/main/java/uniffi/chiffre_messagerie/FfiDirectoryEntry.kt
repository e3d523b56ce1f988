/*
 * Holds one directory entry: names, role, organisation, file name, kind and trust status as enums,
 * plus trust label and fingerprint text.
 */
package uniffi.chiffre_messagerie

data class FfiDirectoryEntry(
    var `fileName`: kotlin.String,
    var `kind`: FfiEntryKind,
    var `lastname`: kotlin.String,
    var `firstname`: kotlin.String,
    var `role`: kotlin.String,
    var `organisation`: kotlin.String,
    var `trust`: FfiTrustStatus,
    var `trustLabel`: kotlin.String,
    var `fingerprintDisplay`: kotlin.String
) {
    companion object
}
