package w

/** Saves tickets and their outcomes, in order. */
fun interface TicketStore {
    /**
     * Callers rely on records coming back in the order they were saved.
     */
    suspend fun save(record: TicketRecord)
}
