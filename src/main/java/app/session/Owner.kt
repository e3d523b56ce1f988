package app.session

import w.TicketStore

/**
 * Owner of the ticket exchange: an exchange runs only when it is trusted and has a store; holder
 * and condition are handed to the exchange.
 */
class Owner(
    val trusted: Boolean,
    val store: TicketStore?,
    val holder: Slot,
    val condition: () -> Boolean,
)
