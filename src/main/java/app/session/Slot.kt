package app.session

import w.Ticket

/** Holds the ticket being issued, or null. */
class Slot {
    var value: Ticket? = null
}
