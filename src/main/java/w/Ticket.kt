package w

/** A ticket valid for [durationMillis]. */
class Ticket(val durationMillis: Long) : TicketRecord
