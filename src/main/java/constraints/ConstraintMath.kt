/*
 * Lets Java code work on Compose Constraints held as their packed Long. Each function unpacks with
 * Constraints(value) and applies the Compose extension, and offset repacks its result through raw.
 */
package constraints

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/**
 * Constraints arithmetic on packed constraints.
 */
object ConstraintMath {
    /**
     * Negative offsets shrink the bounds, and Compose keeps each bound at zero or above.
     */
    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long = raw(Constraints(constraints).offset(horizontal, vertical))

    /**
     * Clamps width into the constraints' minimum to maximum width range.
     */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** The packed value of [constraints]. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun raw(constraints: Constraints): Long = constraints.value
}
