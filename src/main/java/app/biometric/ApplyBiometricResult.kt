/*
 * Requests a biometric unlock for the key and routes the outcome: success passes its value to
 * onUnlock, while errors and unavailability send a message to onResult.
 */
package app.biometric

import auth.SuspendingBiometricVault

/** Requests a biometric unlock and reports the outcome. */
internal suspend fun SuspendingBiometricVault.applyBiometricResult(
    key: CredentialKey,
    viewModel: SessionViewModel,
    onUnlock: (String) -> Unit,
    onResult: (String) -> Unit,
) {
    when (val result = requestUnlock(key)) {
        is AuthSuccess -> onUnlock(result.value)
        // Cancelling does nothing, so no message is shown.
        AuthCancelled -> Unit
        AuthUnavailable -> {
            viewModel.checkBiometrics()
            onResult("Les empreintes de l'appareil ont changé : biométrie désactivée, saisissez le mot de passe.")
        }

        is AuthError -> onResult(result.message)
    }
}
