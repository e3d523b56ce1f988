package app.biometric

import kotlinx.coroutines.delay

/** Leaves splash after a delay, then routes by existing application lock state. */
internal suspend fun checkLockScreenRoute(viewModel: SessionViewModel) {
    // The splash stays for 1.4 seconds at least.
    delay(1400)
    // Routes only if still on splash, so a screen chosen during the delay is kept.
    if (viewModel.getScreen() == Screen.Splash) {
        viewModel.setScreen(if (viewModel.session.appLockIsSet()) Screen.LockUnlock else Screen.LockSetup)
    }
}
