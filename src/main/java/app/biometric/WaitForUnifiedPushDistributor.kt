/*
 * Turns on UnifiedPush notifications and reports the outcome in the notifications detail. With no
 * distributor, it marks notifications off and stops. Otherwise it marks them on, polls for an
 * endpoint, writes a message for that endpoint and refreshes the ntfy state.
 */
package app.biometric

import kotlinx.coroutines.delay

/** Starts UnifiedPush registration, waits for an endpoint and reports the result. */
internal suspend fun SessionViewModel.waitForUnifiedPushDistributor() {
    setNotificationsBusy(true)
    setNotificationsDetail("")
    val push = ntfyConfig
    push.isDistributorAvailable()
    val ok = push.isDistributorAvailable()
    if (!ok) {
        setNotificationsBusy(false)
        notificationsEnabled.value = false
        setNotificationsDetail("Aucun distributeur UnifiedPush : installez l'application ntfy.")
        return
    }
    notificationsEnabled.value = true
    var waited = 0
    // Polls every 500 ms, at most 20 times, so it gives up after about 10 seconds.
    while (ntfyConfig.endpoint() == null && waited < 20) {
        delay(500)
        waited++
    }
    setNotificationsBusy(false)
    val endpoint = ntfyConfig.endpoint()
    val expected = ntfyUrls.joinToString(" ou ")
    setNotificationsDetail(
        when {
            endpoint == null ->
                "ntfy n'a pas encore répondu : touchez « C'est fait » de nouveau dans un instant."

            // When isOutsideOrgServer flags the endpoint, the message names the part before "/up"
            // and lists the expected ntfyUrls joined by " ou ".
            isOutsideOrgServer(endpoint) ->
                "ntfy donne encore une adresse sur ${endpoint.substringBefore("/up")}, au lieu de $expected. " +
                    "Vérifiez le « Serveur par défaut » dans ntfy, supprimez dans ntfy l'abonnement " +
                    "de courrier-secret s'il existe, puis touchez « C'est fait »."

            else ->
                "Notifications réglées sur ${endpoint.substringBefore("/up")}."
        }
    )
    refreshNtfy()
}
