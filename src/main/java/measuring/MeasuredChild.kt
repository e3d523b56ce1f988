package measuring

import androidx.compose.ui.layout.Placeable

/**
 * A measured child and its size in pixels.
 */
class MeasuredChild(@JvmField val placeable: Placeable) {
    /**
     * The size is read once at creation and does not follow later changes to the placeable.
     */
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height
}
