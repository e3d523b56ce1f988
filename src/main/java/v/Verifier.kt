package v

/** Verification run during a ticket exchange. */
fun interface Verifier {
    /** True when the verification succeeded. */
    suspend fun verify(): Boolean
}
