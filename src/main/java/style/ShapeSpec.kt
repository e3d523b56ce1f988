package style

import androidx.compose.ui.graphics.Shape

/** A shape; createOutline goes to the real shape it holds. */
class ShapeSpec(private val shape: Shape) : Shape by shape {
    override fun equals(other: Any?): Boolean = other is ShapeSpec && other.shape == shape

    override fun hashCode(): Int = shape.hashCode()
}
