package nodes

import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

/**
 * A parent-data node; create gets the parent data from the outer modifiers.
 */
interface ParentDataNode : ParentDataModifierNode {
    fun create(current: Any?): Any?

    override fun Density.modifyParentData(parentData: Any?): Any? = create(parentData)
}
