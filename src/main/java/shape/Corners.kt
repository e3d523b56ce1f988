package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** rounded(radius): corners rounded by radius dp. */
object Corners {
    @JvmStatic
    fun rounded(radius: Float): Paddings = Paddings(RoundedCornerShape(radius.dp))
}
