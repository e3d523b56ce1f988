package app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.biometric.MainContentLambda
import app.biometric.SessionViewModel
import dev.quanotra.app.MainActivity

/**
 * The activity's content. Its body is MainContentLambda (index 2): the palette, then back handling,
 * then the current screen, all read from the activity's view model.
 */
@Composable
fun MainContent(viewModel: SessionViewModel) {
    // This cast throws if the composition's context is not MainActivity itself.
    val activity = LocalContext.current as MainActivity
    // The viewModel parameter is not read here, because the body reads the activity's own view
    // model.
    MainContentLambda(activity, 2).invoke(runtime.ComposerAdapter.wrap(currentComposer), 0)
}

/** The screen's surface: the palette's background, inside the system bars. */
@Composable
fun AppSurface(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // The surface fills the whole screen behind the system bars, while the padding keeps the
        // content clear of them.
        Box(Modifier.safeDrawingPadding()) { content() }
    }
}
