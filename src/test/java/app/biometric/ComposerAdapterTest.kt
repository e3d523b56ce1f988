package app.biometric

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.chiffre_messagerie.FfiMessageRow

/**
 * The first commit's Java composable bodies run under real Compose through the composer adapter:
 * ThemePalettes.applyPalette draws TextLambda inside its MaterialTheme, and MessageRowItem lays out
 * its column node and redraws on its own (without its host) when the rows it reads change.
 */
@RunWith(RobolectricTestRunner::class)
class ComposerAdapterTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun javaBodiesRenderAndRecompose() {
        val rows = mutableStateListOf(FfiMessageRow(false, "Bonjour", "12:04", "Reçu"))
        val palette = ThemePalettes.palettes[0]
        // Counts host compositions. It must still be 1 after the row changes, which shows that
        // only the item recomposed.
        var hostRuns = 0
        rule.setContent {
            hostRuns++
            ThemePalettes.applyPalette(palette, R.b_2(1, TextLambda("Thème clair", 0), true), runtime.ComposerAdapter.wrap(currentComposer), 0)
            R.b_2(2, MessageRowItem(rows, palette), true).invoke(null, 0, currentComposer, 0)
        }
        rule.onNodeWithText("Thème clair").assertExists()
        rule.onNodeWithText("Bonjour").assertExists()
        // Time and status are joined with " — ".
        rule.onNodeWithText("12:04 — Reçu").assertExists()

        // Replacing the list entry must redraw the item. With an empty status, only the time
        // shows: "12:05", without the dash.
        rows[0] = FfiMessageRow(true, "Salut", "12:05", "")
        rule.onNodeWithText("Salut").assertExists()
        rule.onNodeWithText("12:05").assertExists()
        rule.onNodeWithText("Bonjour").assertDoesNotExist()
        assertEquals(1, hostRuns)
    }
}
