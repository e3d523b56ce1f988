package app.biometric

import dev.quanotra.app.MainActivity
import tasks.ChannelListRequest

/** Fetches a list from the activity and launches the request built from it. */
internal suspend fun ActivityHost.pickAdminFolder(viewModel: SessionViewModel) {
    // A null pick aborts before the loading flag is set, so no spinner is left running.
    val picked = (this as MainActivity).pickFolder() ?: return
    // Busy is raised and the old error is cleared before launch, so a stale error does not show
    // during the new attempt.
    viewModel.serversBusy.value = true
    viewModel.setServersError("")
    // Kind 1 of ChannelListRequest builds the request from the picked folder.
    viewModel.launchRequest(
        ChannelListRequest(viewModel, picked, null, 1),
        ViewModelCallbackLambda(viewModel, 0)
    )
}
