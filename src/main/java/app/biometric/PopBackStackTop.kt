package app.biometric

import animation.Navigator

/** Moves to the last entry when the list is not empty. */
internal suspend fun Navigator.popBackStackTop(viewModel: SessionViewModel) {
    // Guards against popTo(-1) when the history is empty.
    if ((viewModel.threadMessages.value as List<*>).isNotEmpty()) {
        popTo((viewModel.threadMessages.value as List<*>).size - 1)
    }
}
