package app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.biometric.ChatScreenActions
import app.biometric.SessionViewModel
import app.biometric.checkLockScreenRoute

/** The first screen: after a short wait, or at once on a tap, it routes to app-lock setup or unlock. */
@Composable
fun Splash(viewModel: SessionViewModel) {
    // This is keyed on the view model, so the route check restarts only when a different view
    // model is passed.
    LaunchedEffect(viewModel) { checkLockScreenRoute(viewModel) }
    // A tap runs the routing at once instead of waiting for the check to finish.
    Box(
        Modifier.fillMaxSize().clickable { ChatScreenActions(viewModel, 13).invoke() },
        contentAlignment = Alignment.Center,
    ) {
        Text("chiffre-messagerie", style = MaterialTheme.typography.headlineMedium)
    }
}
