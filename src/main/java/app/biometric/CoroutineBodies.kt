package app.biometric

import auth.SuspendingBiometricVault
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies that the Java files launch by class name. Each one runs the suspend
// function of the same role; the trailing Continuation argument of the Java calls is unused.

/** The body of SessionViewModel.launchRequest: the request, then its Result to onResult. */
class RequestContinuation(
    private val viewModel: SessionViewModel,
    private val onResult: Function1<Any?, Any?>,
    private val request: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The casts assume request is a suspend function with no arguments and onResult takes a
     * Result. Any other shape fails when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        runAndWrapResult(viewModel, request as suspend () -> Any?, onResult as (Result<Any?>) -> Unit)
}

/** "Mettre à jour la connexion": picks the new server-info document of a server. */
class PickServerInfo(
    private val host: ActivityHost,
    private val viewModel: SessionViewModel,
    private val serverId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the work runs in whatever scope launched this body.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.pickServerInfo(viewModel, serverId)
}

/** "Importer un certificat de contact": picks the certificate for the server's directory. */
class PickContactCertificate(
    private val host: ActivityHost,
    private val viewModel: SessionViewModel,
    private val serverId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This hands off to the activity's picker, which needs the host to be MainActivity.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.pickContactCertificate(viewModel, serverId)
}

/** "Choisir…": picks the private-key file to import. */
class PickPrivateKey(
    private val host: ActivityHost,
    private val viewModel: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A cancelled pick leaves the previously chosen file in place.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.pickPrivateKey(viewModel)
}

/** "Choisir le dossier…": picks the admin's folder and adds the server it describes. */
class PickAdminFolder(
    private val host: ActivityHost,
    private val viewModel: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A cancelled pick returns before any busy flag is set.
     */
    override suspend fun invoke(scope: CoroutineScope) = host.pickAdminFolder(viewModel)
}

/** Turning notifications on: permission, distributor, then registration. */
class NotificationPermissionContinuation(
    private val viewModel: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This delegates entirely to the view model, which does the permission, distributor and
     * registration steps in that order.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.continuation_notificationPermissionContinuation()
}

/**
 * A biometric unlock: the password kept for [key] goes to [onUnlock], and any message for the
 * user to [onResult].
 */
class AuthenticateContinuation(
    private val vault: SuspendingBiometricVault,
    private val key: CredentialKey,
    private val onUnlock: Function1<Any?, Any?>,
    private val viewModel: SessionViewModel,
    private val onResult: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The wrapping lambdas adapt the untyped callbacks to the vault's lambdas, passing every value
     * through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        vault.applyBiometricResult(key, viewModel, { onUnlock(it) }, { onResult(it) })
}
