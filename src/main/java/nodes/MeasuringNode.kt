package nodes

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import constraints.ConstraintMath
import measuring.ChildMeasurable
import measuring.MeasureOutcome
import measuring.MeasuringScope

/**
 * A layout modifier node whose measure takes the scope, the child and the packed constraints.
 */
interface MeasuringNode : LayoutModifierNode {
    fun measure(scope: MeasuringScope, measurable: ChildMeasurable, n: Long): MeasureOutcome

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(MeasuringScope(this), ChildMeasurable(measurable), ConstraintMath.raw(constraints))
}
