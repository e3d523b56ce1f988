package layout

import androidx.compose.foundation.layout.Arrangement

/** An arrangement for rows and columns; every call goes to the real arrangement it holds. */
class Spacing(private val arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement {
    /**
     * Equality follows the wrapped arrangement, so a new Spacing around an equal arrangement
     * counts as unchanged.
     */
    override fun equals(other: Any?): Boolean = other is Spacing && other.arrangement == arrangement

    override fun hashCode(): Int = arrangement.hashCode()
}
