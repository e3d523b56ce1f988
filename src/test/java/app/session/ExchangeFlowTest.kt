/*
 * Runs an owner refresh whose first ticket save is still suspended when verification ends. The
 * check is that the outcome record is saved right after that ticket. The store and the verifier
 * share one continuation to force this order: the save parks, the verifier waits for it, resumes
 * it and only then returns its verdict.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import w.Accepted
import w.Rejected
import w.Ticket
import w.TicketRecord
import w.TicketStore

/** The ticket exchange when the issuance's save finishes as the exchange cancels it. */
class ExchangeFlowTest {
    /**
     * Returns every record the store was given, in order, for one verdict. A new store, verifier
     * and holder are built on each call, so the two runs in the test share no state.
     */
    private fun refresh(granted: Boolean): List<TicketRecord> {
        val saved = mutableListOf<TicketRecord>()
        var pending: Continuation<Unit>? = null
        val holder = Slot()
        // the first ticket's save cannot be cancelled: it ends once the verification is done
        val store = TicketStore { record ->
            saved += record
            // Only the first Ticket suspends. Once pending is set, later saves, including the
            // outcome, return at once.
            if (record is Ticket && pending == null) suspendCoroutine<Unit> { pending = it }
        }
        val verify = v.Verifier {
            // Yields until the save has parked, resumes it, then answers. Without this loop the
            // verdict could come back before the save started, and the case under test would not
            // occur.
            while (pending == null) yield()
            pending!!.resume(Unit)
            granted
        }
        runBlocking { OwnerRefresh(verify, 60_000, Owner(true, store, holder) { false }).refresh() }
        // After the refresh the holder's slot is still empty, whether the verdict was granted or
        // not.
        assertEquals(null, holder.value)
        return saved
    }

    @Test
    fun aTicketSavedWhileCancelledGetsTheOutcome() {
        val accepted = refresh(true)
        // The expected list is the first saved record, a Ticket, followed by Accepted wrapping
        // that same ticket, with nothing else saved. The rejected run mirrors this with Rejected.
        assertEquals(listOf(accepted[0], Accepted(accepted[0] as Ticket)), accepted)
        val rejected = refresh(false)
        assertEquals(listOf(rejected[0], Rejected(rejected[0] as Ticket)), rejected)
    }
}
