/*
 * Draws a path with a brush on a DrawScope for Java callers.
 */
package d0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object d_2 {
    /** Draws [path] with [brush]; a null style fills it. */
    @JvmStatic
    fun z(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        // alpha is passed straight through, while blend mode and colour filter keep drawPath's
        // defaults.
        scope.drawPath(path, brush, alpha, style ?: Fill)
    }
}
