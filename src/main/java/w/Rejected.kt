package w

/** The verification failed for [ticket]. */
data class Rejected(val ticket: Ticket) : TicketRecord
