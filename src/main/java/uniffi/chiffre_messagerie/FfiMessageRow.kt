package uniffi.chiffre_messagerie

/** One message in a conversation. */
data class FfiMessageRow (
    /**
     * Whether this user sent it (`false` = received from the peer).
     */
    var fromMe: kotlin.Boolean, 
    var content: kotlin.String, 
    /**
     * Timestamp formatted for display.
     */
    var timestampDisplay: kotlin.String, 
    /**
     * Delivery status text for display.
     */
    var delivery: kotlin.String
) {
    /**
     * All four fields are plain strings, so timestamp and delivery hold display text only, not
     * values to compute with.
     */
    companion object
}
