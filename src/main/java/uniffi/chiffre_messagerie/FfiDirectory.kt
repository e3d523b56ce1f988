/*
 * Holds a directory split into admin rows and user rows.
 */
package uniffi.chiffre_messagerie

data class FfiDirectory(
    var `admins`: List<FfiDirectoryRow>,
    var `users`: List<FfiDirectoryRow>
) {
    companion object
}
