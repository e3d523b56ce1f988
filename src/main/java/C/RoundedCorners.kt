package C

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** ofDp(radius): corners rounded by radius dp. */
object RoundedCorners {
    /**
     * JvmStatic lets Java callers use RoundedCorners.ofDp without going through INSTANCE.
     */
    @JvmStatic
    fun ofDp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
