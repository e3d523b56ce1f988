package auth

import app.biometric.AuthResult
import app.biometric.CredentialKey
import biometrics.BiometricVault

/** The vault's suspend functions, over the compiled state machines of [BiometricVault]. */
open class SuspendingBiometricVault : BiometricVault() {
    /** The stored password of [key] once a fingerprint unlocks it. */
    suspend fun requestUnlock(key: CredentialKey): AuthResult = readChunk(key) as AuthResult

    /** Keeps [password] for [key] under a new fingerprint key. */
    suspend fun enrollBiometric(key: CredentialKey, password: String): AuthResult =
        runStateMachine(key, password) as AuthResult
}
