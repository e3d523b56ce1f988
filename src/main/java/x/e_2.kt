package x

import androidx.compose.foundation.layout.Arrangement

/** An arrangement for rows and columns; every call goes to the real arrangement it holds. */
class e_2(private val arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement {
    /**
     * Two wrappers compare equal when their arrangements do, so equal spacing does not count as a
     * change to Compose.
     */
    override fun equals(other: Any?): Boolean = other is e_2 && other.arrangement == arrangement

    /**
     * Kept in line with equals, which compares only the wrapped arrangement.
     */
    override fun hashCode(): Int = arrangement.hashCode()
}
