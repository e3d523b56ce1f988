package app.biometric

import auth.SuspendingBiometricVault

/** Enrolls biometrics for the key and reports the outcome. */
internal suspend fun SuspendingBiometricVault.enableBiometric(
    key: CredentialKey,
    password: String,
    viewModel: SessionViewModel,
    setBiometricBusy: (Boolean) -> Unit,
    forApp: Boolean,
    onResult: (String) -> Unit,
) {
    val result = enrollBiometric(key, password)
    // Busy is cleared and biometrics rechecked before branching, so every outcome, including
    // errors, ends the busy state.
    setBiometricBusy(false)
    viewModel.checkBiometrics()
    when (result) {
        is AuthSuccess -> {
            // Only the form of the credential that enrolled is closed; the other stays as it was.
            if (forApp) {
                viewModel.appBiometricFormOpen.value = false
            } else {
                viewModel.keyBiometricFormOpen.value = false
            }
            onResult("Biométrie activée.")
        }

        AuthCancelled -> onResult("Activation annulée.")
        AuthUnavailable -> onResult("Biométrie indisponible, réessayez.")
        is AuthError -> onResult(result.message)
    }
}
