package app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.biometric.lockAfterDelay
import dev.quanotra.app.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Locks the app after a minute with the process in the background; coming back cancels it. */
class AppLifecycleObserver(private val activity: MainActivity) : DefaultLifecycleObserver {
    private var lockJob: Job? = null

    override fun onStop(owner: LifecycleOwner) {
        val viewModel = activity.viewModel
        // The lock is launched in the view model's scope, so the timer keeps running while the
        // activity is stopped.
        lockJob = viewModel.viewModelScope.launch { lockAfterDelay(viewModel) }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Coming back before the minute is up cancels the pending lock. On the first start the job
        // is still null.
        lockJob?.cancel()
        lockJob = null
    }
}
