package w

/** What a [TicketStore] saves: a ticket, or the outcome that follows it. */
sealed interface TicketRecord
