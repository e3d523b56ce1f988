package app.session

/** Wait before issuing a ticket when the owner's condition asks for it. */
const val DELAY_MILLIS: Long = 1_000L
