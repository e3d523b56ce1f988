package app.biometric

import dev.quanotra.app.MainActivity

internal suspend fun SessionViewModel.continuation_notificationPermissionContinuation() {
        setNotificationsBusy(true)
        // A null activity counts as granted, so setup continues without asking.
        val hasPermission: Boolean = (dialogState as MainActivity?)?.let { activity ->
            when {
                // Android 12 et moins : la permission d'afficher les
                // notifications n'existe pas encore.
                android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU -> true
                activity.checkSelfPermission(
                    android.Manifest.permission.POST_NOTIFICATIONS,
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED -> true
                else -> {
                    // The request result arrives through pendingPermission; the coroutine suspends
                    // until the launcher's callback completes this deferred.
                    val deferred = kotlinx.coroutines.CompletableDeferred<Boolean>()
                    activity.pendingPermission = deferred
                    activity.permissionLauncher.launch(
                        android.Manifest.permission.POST_NOTIFICATIONS,
                    )
                    // Never resumes if the deferred is never completed, leaving the setup flag
                    // set.
                    deferred.await()
                }
            }
        } ?: true
        if (!hasPermission) {
            // Refus : on indique où autoriser les notifications.
            setNotificationsBusy(false)
            setNotificationsDetail(
                "Autorisez les notifications de l'application dans les " +
                "paramètres d'Android.",
            )
            return
        }
        // Checked after permission so a refusal is reported first.
        if (!ntfyConfig.isDistributorAvailable()) {
            // Pas de distributeur UnifiedPush : on explique quoi installer.
            setNotificationsBusy(false)
            setNotificationsDetail(
                "Aucun distributeur UnifiedPush : installez l'application ntfy " +
                    "et réglez son serveur (voir la notice).",
            )
            return
        }
        notificationsEnabled.value = true
        // Courte attente de l'inscription (20 essais de 500 ms au plus),
        // puis on continue même sans réponse.
        var waitedMs = 0
        // At most 20 polls of 500 ms, so the wait stops near 10 s even without an endpoint.
        while (ntfyConfig.endpoint() == null && waitedMs < 10_000) {
            kotlinx.coroutines.delay(500)
            waitedMs += 500
        }
        setNotificationsBusy(false)
        // Message selon que l'inscription est revenue et que la clé est ouverte.
        setNotificationsDetail(
            when {
                // Read again since the loop may have ended on the timeout.
                ntfyConfig.endpoint() == null ->
                    "Inscription demandée à ntfy : en attente de sa réponse."
                // Registration succeeded, but server registration waits for the key to be opened.
                !isUnlocked() ->
                    "Notifications activées : elles seront enregistrées sur vos " +
                        "serveurs à la prochaine ouverture de la clé."
                else -> "Notifications activées."
            },
        )
        // Runs only on the paths that reach the end; both early returns skip it.
        refreshNtfy()
    }
