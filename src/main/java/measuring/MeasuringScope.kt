/*
 * Adapts Compose's MeasureScope for callers that use LayoutDir, raw dp floats and untyped
 * alignment-line maps, and turns layout results back into MeasureOutcome.
 */
package measuring

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import units.LayoutDir

/**
 * The measure scope of a layout node.
 */
class MeasuringScope(@JvmField val scope: MeasureScope) {
    /**
     * Any direction other than Ltr maps to Rtl.
     */
    val layoutDirection: LayoutDir
        get() = if (scope.layoutDirection == LayoutDirection.Ltr) LayoutDir.Ltr else LayoutDir.Rtl

    /** Dp value rounded to whole pixels. */
    fun toPixels(dp: Float): Int = with(scope) { Dp(dp).roundToPx() }

    /**
     * The cast is unchecked, so the map must already hold AlignmentLine keys and Int values.
     */
    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureOutcome =
        MeasureOutcome(scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock))
}
