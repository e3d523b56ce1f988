package app.session

import kotlinx.coroutines.delay
import w.Ticket
import w.TicketStore

/**
 * Saves a fresh [Ticket] and records it in [holder]. When [condition] asks for
 * it, waits [DELAY_MILLIS] first.
 */
class TicketIssuer(
    private val condition: () -> Boolean,
    private val ttlMillis: Long,
    private val store: TicketStore,
    private val holder: Slot,
) {
    /**
     * Saves before assigning, so a cancellation during delay or save leaves holder untouched and
     * the flow sees no unsaved ticket.
     */
    suspend fun issue() {
        if (condition.invoke()) {
            delay(DELAY_MILLIS)
        }
        val ticket = Ticket(ttlMillis)
        store.save(ticket)
        holder.value = ticket
    }
}
