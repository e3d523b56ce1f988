package app.biometric2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import layout.CallbackModifierNode
import layout.FixedSizeModifierNode
import layout.InnerPaddingModifierNode
import layout.PaddingModifierNode
import measuring.MeasuredChild
import measuring.MeasuringScope

/**
 * Placement blocks of the layout.*ModifierNode classes; kind selects the node (9 to 12) and with it
 * the order of the three captured values.
 */
class PlacementLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) :
    (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        when (kind) {
            // Offset in dp: (node, child, measure scope).
            9 -> {
                val node = a as FixedSizeModifierNode
                val child = (b as MeasuredChild).placeable
                val measure = c as MeasuringScope
                if (node.fill) {
                    child.placeRelative(measure.toPixels(node.width), measure.toPixels(node.height))
                } else {
                    child.place(measure.toPixels(node.width), measure.toPixels(node.height))
                }
            }
            // Offset in pixels given by the callback: (node, measure scope, child).
            10 -> {
                val node = a as CallbackModifierNode
                val child = (c as MeasuredChild).placeable
                val offset = node.callback.invoke((b as MeasuringScope).scope) as IntOffset
                if (node.clipToBounds) {
                    child.placeRelativeWithLayer(offset.x, offset.y)
                } else {
                    child.placeWithLayer(offset.x, offset.y)
                }
            }
            // Padding given side by side: (node, child, measure scope).
            11 -> {
                val node = a as InnerPaddingModifierNode
                val child = (b as MeasuredChild).placeable
                val measure = c as MeasuringScope
                if (node.rtl) {
                    child.placeRelative(measure.toPixels(node.start), measure.toPixels(node.top))
                } else {
                    child.place(measure.toPixels(node.start), measure.toPixels(node.top))
                }
            }
            // Padding values: (child, measure scope, node); the left side depends on the direction.
            else -> {
                val child = (a as MeasuredChild).placeable
                val measure = b as MeasuringScope
                val padding = (c as PaddingModifierNode).padding
                child.place(measure.toPixels(padding.resolveStart(measure.layoutDirection)), measure.toPixels(padding.top))
            }
        }
    }
}
