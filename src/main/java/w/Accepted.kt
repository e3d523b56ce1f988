package w

/** The verification succeeded for [ticket]. */
data class Accepted(val ticket: Ticket) : TicketRecord
