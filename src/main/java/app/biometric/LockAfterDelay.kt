package app.biometric

import kotlinx.coroutines.delay

/** Waits one minute, then locks. */
internal suspend fun lockAfterDelay(viewModel: SessionViewModel) {
    // Sixty seconds; cancelling the coroutine during the wait skips the lock.
    delay(60_000)
    // This is reached only after an uncancelled full wait, so a stop followed by a start within
    // the minute never gets here.
    viewModel.lock()
}
