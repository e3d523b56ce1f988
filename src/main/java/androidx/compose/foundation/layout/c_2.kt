package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers: a fill max width, b height, h width, g size, i max width. */
object c_2 {
    /**
     * This is built once and shared. It fills the maximum width the incoming constraints allow.
     */
    @JvmField
    val a: layout.FillElement = layout.FillElement(Modifier.fillMaxWidth())

    @JvmStatic
    fun b(modifier: Modifier, height: Float): V.l_2 = V.l_2(modifier.height(height.dp))

    @JvmStatic
    fun h(modifier: Modifier, width: Float): V.l_2 = V.l_2(modifier.width(width.dp))

    @JvmStatic
    fun g(modifier: Modifier, width: Float, height: Float): V.l_2 = V.l_2(modifier.size(width.dp, height.dp))

    /**
     * This starts from a fresh Modifier, so it takes nothing to chain onto. Only the maximum width
     * is bounded.
     */
    @JvmStatic
    fun i(maxWidth: Float): V.l_2 = V.l_2(Modifier.widthIn(max = maxWidth.dp))
}
