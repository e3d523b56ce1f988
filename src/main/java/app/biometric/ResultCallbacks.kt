package app.biometric

import androidx.lifecycle.viewModelScope
import storage.ActivityBiometricVault
import kotlinx.coroutines.launch
import uniffi.chiffre_messagerie.FfiSyncReport

// Result callbacks that the Java files name.

/** For a request whose outcome nobody shows, such as the core's lock. */
object IgnoreResult : (Any?) -> Unit {
    /**
     * The result is dropped, failures included.
     */
    override fun invoke(result: Any?) = Unit
}

/** One line of the home screen's sync banner per server. */
object ServerLabels {
    /**
     * A report without a stopMessage gets no trailing space. For example, label "A" and summary
     * "ok" give "A : ok".
     */
    @JvmField
    val LABEL: (FfiSyncReport) -> CharSequence = { report ->
        report.label + " : " + report.summary + (report.stopMessage?.let { " $it" } ?: "")
    }
}

/**
 * After the typed password was checked: a right one is kept for biometric unlock of [key], a wrong
 * one ends the form's busy state with the core's message.
 */
class KeyResultCallback(
    private val isApp: Boolean,
    private val viewModel: SessionViewModel,
    private val setBusy: Function1<Any?, Any?>,
    private val setMessage: Function1<Any?, Any?>,
    private val vault: ActivityBiometricVault,
    private val key: CredentialKey,
    private val secret: String,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The argument must be a Result, or the cast throws ClassCastException.
        val error = (result as Result<*>).exceptionOrNull()
        if (error != null) {
            setBusy(false)
            setMessage(SessionViewModel.detailOf(error))
            return
        }
        // On success, busy is not reset here; the vault receives setBusy to update it. Enabling
        // runs in the view model's scope.
        viewModel.viewModelScope.launch {
            vault.enableBiometric(key, secret, viewModel, { setBusy(it) }, isApp) { setMessage(it) }
        }
    }
}
