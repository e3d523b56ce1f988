/*
 * Models an import's result as exactly one of three cases, so an exhaustive `when` needs no else
 * branch.
 */
package uniffi.chiffre_messagerie

/**
 * The outcome of an import.
 */
sealed class FfiImportOutcome {
    
    data class Added(
        val threadId: kotlin.String
    ) : FfiImportOutcome() {
        companion object
    }
    
    /**
     * A single shared instance that carries no data.
     */
    object AlreadyKnown : FfiImportOutcome()
    
    data class NeedsConfirmation(
        val pending: FfiPendingImport
    ) : FfiImportOutcome() {
        companion object
    }
    
    companion object
}
