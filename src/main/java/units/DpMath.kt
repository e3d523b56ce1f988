package units

import androidx.compose.ui.unit.Dp

/**
 * Dp helpers on raw float values.
 */
object DpMath {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
