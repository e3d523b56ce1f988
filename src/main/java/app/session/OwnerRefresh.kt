/*
 * Runs one exchange for a trusted owner that has a store; otherwise refresh does nothing.
 */
package app.session

import kotlinx.coroutines.coroutineScope
import v.Verifier

class OwnerRefresh(
    private val source: Verifier,
    private val durationMillis: Long,
    private val owner: Owner,
) {
    suspend fun refresh() {
        if (owner.trusted) {
            val store = owner.store
            if (store != null) {
                // coroutineScope returns only after the launched issuance job completes.
                coroutineScope { ExchangeFlow(source, durationMillis, store, owner.holder, owner.condition).run { exchange() } }
            }
        }
    }
}
