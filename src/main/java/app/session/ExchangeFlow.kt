package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v.Verifier
import w.Accepted
import w.Rejected
import w.Ticket
import w.TicketStore

/**
 * One exchange: a ticket is issued in the background while [source] is verified.
 *
 *   - issuance already finished: the issued ticket, if any, is followed by an
 *     [Accepted] or a [Rejected] depending on the verification;
 *   - issuance still running: it is cancelled; a ticket it still saved gets its
 *     outcome as above, else on a successful verification a new ticket and its
 *     [Accepted] are saved right away.
 *
 * [holder] is cleared when the exchange ends.
 */
class ExchangeFlow(
    private val source: Verifier,
    private val durationMillis: Long,
    private val store: TicketStore,
    private val holder: Slot,
    private val condition: () -> Boolean,
) {
    /**
     * Holder ends null on every return path.
     */
    suspend fun CoroutineScope.exchange() {
        val issuance = launch { TicketIssuer(condition, durationMillis, store, holder).issue() }
        val granted = source.verify()
        // An inactive job here has completed, since nothing else cancels it before this check.
        if (!issuance.isActive) {
            // The ticket is already saved: follow it with the outcome.
            holder.value?.let { ticket ->
                store.save(if (granted) Accepted(ticket) else Rejected(ticket))
            }
            holder.value = null
            return
        }
        // Join after cancel so a save still in flight settles before holder is cleared or a second
        // ticket is written.
        issuance.cancel()
        issuance.join()
        // A save that finished despite the cancel left its ticket in holder: follow it instead.
        holder.value?.let { ticket ->
            store.save(if (granted) Accepted(ticket) else Rejected(ticket))
            holder.value = null
            return
        }
        if (!granted) {
            holder.value = null
            return
        }
        // The cancelled ticket may never have been saved, so a new one is made; the ticket is
        // saved before its acceptance.
        val ticket = Ticket(durationMillis)
        val acceptance = Accepted(ticket)
        store.save(ticket)
        store.save(acceptance)
        holder.value = null
    }
}
