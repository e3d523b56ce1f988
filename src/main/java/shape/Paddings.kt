package shape

import androidx.compose.ui.graphics.Shape

/** A shape (rounded corners); createOutline goes to the real shape it holds. */
class Paddings(private val shape: Shape) : Shape by shape {
    override fun equals(other: Any?): Boolean = other is Paddings && other.shape == shape

    override fun hashCode(): Int = shape.hashCode()
}
