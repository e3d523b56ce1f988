package intrinsics

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Constraints
import layout.RowColumnParentData
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Intrinsic size of a row or column. Orientations: 1 horizontal, 2 vertical. When the asked
 * orientation is the layout's own, the children's main sizes are summed (weighted children share
 * the largest size per unit of weight) plus the spacing; otherwise the largest cross size is
 * returned, each child measured with the main space it would get.
 */
object IntrinsicSizing {
    @JvmStatic
    fun compute(
        children: List<IntrinsicMeasurable>,
        mainSize: IntrinsicMeasurable.(Int) -> Int,
        crossSize: IntrinsicMeasurable.(Int) -> Int,
        available: Int,
        spacing: Int,
        layoutOrientation: Int,
        intrinsicOrientation: Int,
    ): Int {
        // With no children the result is 0, and no spacing is added.
        if (children.isEmpty()) return 0
        if (layoutOrientation == intrinsicOrientation) {
            var weightUnit = 0
            var fixed = 0
            var totalWeight = 0f
            for (child in children) {
                val weight = weightOf(child)
                val size = child.mainSize(available)
                // Negative weights count as neither fixed nor weighted.
                if (weight == 0f) {
                    fixed += size
                } else if (weight > 0f) {
                    totalWeight += weight
                    // The largest size per unit of weight sets the unit for all. Example: sizes 30
                    // at weight 1 and 30 at weight 2 give a unit of 30 and a total of 90.
                    weightUnit = max(weightUnit, (size / weight).roundToInt())
                }
            }
            // Spacing is counted between pairs: three children with spacing 8 add 16.
            return (weightUnit * totalWeight).roundToInt() + fixed + (children.size - 1) * spacing
        }
        // Spacing is taken first, but never more than the available space.
        var fixed = min((children.size - 1) * spacing, available)
        var crossMax = 0
        var totalWeight = 0f
        for (child in children) {
            val weight = weightOf(child)
            if (weight == 0f) {
                // Each fixed child gets only what is left after the spacing and the fixed children
                // before it.
                val left = if (available == Constraints.Infinity) Constraints.Infinity else available - fixed
                val main = min(child.mainSize(Constraints.Infinity), left)
                fixed += main
                crossMax = max(crossMax, child.crossSize(main))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val weightUnit = when {
            totalWeight == 0f -> 0
            available == Constraints.Infinity -> Constraints.Infinity
            else -> (max(available - fixed, 0) / totalWeight).roundToInt()
        }
        for (child in children) {
            val weight = weightOf(child)
            if (weight > 0f) {
                // Infinite space stays infinite instead of being multiplied.
                val main = if (weightUnit == Constraints.Infinity) Constraints.Infinity else (weightUnit * weight).roundToInt()
                crossMax = max(crossMax, child.crossSize(main))
            }
        }
        return crossMax
    }

    private fun weightOf(child: IntrinsicMeasurable): Float = (child.parentData as? RowColumnParentData)?.weight ?: 0f
}
