package app.biometric

/** Outcome of a biometric operation of the vault. */
abstract class AuthResult

/** Success: [TextHolder.value] is the password. */
typealias AuthSuccess = TextHolder

/** Failure with a message for the user. */
typealias AuthError = ErrorMessageException

/** The user dismissed the prompt. */
object AuthCancelled : AuthResult()

/** No usable fingerprint key: nothing stored, or the key was invalidated by new fingerprints. */
object AuthUnavailable : AuthResult()
