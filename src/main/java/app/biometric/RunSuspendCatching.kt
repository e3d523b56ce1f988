package app.biometric

/** Runs a suspend block and captures its outcome as a Result. */
internal suspend inline fun <T> runSuspendCatching(block: suspend () -> T): Result<T> = runCatching {
    // runCatching also captures CancellationException, so cancellation becomes a failed Result
    // here.
    block()
}
