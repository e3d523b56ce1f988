package app.biometric

import kotlinx.coroutines.withContext

/** Runs the block on the view model's dispatcher and passes on the wrapped outcome. */
internal suspend fun <T> runAndWrapResult(
    viewModel: SessionViewModel,
    block: suspend () -> T,
    onResult: (Result<T>) -> Unit,
) {
    // Only the block runs on the dispatcher; onResult is called back in the caller's context.
    onResult(withContext(viewModel.dispatcher) { runSuspendCatching(block) })
}
