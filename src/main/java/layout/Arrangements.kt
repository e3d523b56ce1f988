package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** spaced(space): spaced by space dp. */
object Arrangements {
    @JvmStatic
    fun spaced(space: Float): Spacing = Spacing(Arrangement.spacedBy(space.dp))
}
