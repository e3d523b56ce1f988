package app.biometric

import animation.Navigator

/** Moves to the last entry when the list is not empty. */
internal suspend fun Navigator.popBackStackTop(viewModel: MainViewModel) {
    // Guards against popTo(-1) when the history is empty.
    if (viewModel.threadHistory.value.isNotEmpty()) {
        popTo(viewModel.threadHistory.value.size - 1)
    }
}
