package measuring

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/**
 * The child of a layout node, measured with packed constraints.
 */
class ChildMeasurable(@JvmField val measurable: Measurable) {
    /**
     * constraints is a packed Constraints value, and each call measures again; Compose allows one
     * measure per child per pass.
     */
    fun measure(constraints: Long): MeasuredChild = MeasuredChild(measurable.measure(Constraints(constraints)))
}
