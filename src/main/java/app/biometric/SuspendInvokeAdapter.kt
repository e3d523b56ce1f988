package app.biometric

/** Runs the given suspend block and returns its result. */
suspend fun <T> suspendInvokeAdapter(block: suspend () -> T): T = block()
