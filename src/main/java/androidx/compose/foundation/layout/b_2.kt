package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding modifiers: f all sides, g horizontal and vertical, h start, top, end and bottom. */
object b_2 {
    /**
     * All values are in dp, and callers pass plain floats.
     */
    @JvmStatic
    fun f(modifier: Modifier, all: Float): V.l_2 = V.l_2(modifier.padding(all.dp))

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): V.l_2 =
        V.l_2(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /**
     * Start and end follow the layout direction, so they swap places in right-to-left layouts.
     */
    @JvmStatic
    fun h(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): V.l_2 =
        V.l_2(modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp))
}
