package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** a: background of a colour in a shape; c: clickable (mask bit 0: enabled takes its default, true). */
object a_2 {
    /**
     * The colour arrives as a Long holding Compose's packed Color bits, and toULong keeps those
     * bits unchanged.
     */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): V.l_2 = V.l_2(modifier.background(Color(color.toULong()), shape))

    /**
     * If bit 0 of mask is set, enabled is ignored and the click stays enabled. The value onClick
     * returns is discarded.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, mask: Int): V.l_2 =
        V.l_2(modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClick = onClick as () -> Unit))
}
