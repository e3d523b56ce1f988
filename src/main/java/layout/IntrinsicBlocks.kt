package layout

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Intrinsic size blocks of rows (horizontal) and columns (vertical). Each main block gives a
 * child's size along the layout axis for a cross size; each cross block gives its size across the
 * layout axis for a main size. First/second/third/fourth: min height, min width, max height, max
 * width for rows; min height, min width, max height, max width for columns.
 */
object IntrinsicBlocks {
    /**
     * Row blocks: a main block takes a height and returns a width, and a cross block takes a width
     * and returns a height. IntrinsicSizing may pass Constraints.Infinity.
     */
    @JvmField val horizontalFirstMain: IntrinsicMeasurable.(Int) -> Int = { minIntrinsicWidth(it) }
    @JvmField val horizontalFirstCross: IntrinsicMeasurable.(Int) -> Int = { minIntrinsicHeight(it) }
    @JvmField val horizontalSecondMain: IntrinsicMeasurable.(Int) -> Int = { minIntrinsicWidth(it) }
    @JvmField val horizontalSecondCross: IntrinsicMeasurable.(Int) -> Int = { maxIntrinsicHeight(it) }
    @JvmField val horizontalThirdMain: IntrinsicMeasurable.(Int) -> Int = { maxIntrinsicWidth(it) }
    @JvmField val horizontalThirdCross: IntrinsicMeasurable.(Int) -> Int = { maxIntrinsicHeight(it) }
    @JvmField val horizontalFourthMain: IntrinsicMeasurable.(Int) -> Int = { maxIntrinsicWidth(it) }
    @JvmField val horizontalFourthCross: IntrinsicMeasurable.(Int) -> Int = { maxIntrinsicHeight(it) }
    /**
     * Column blocks: a main block takes a width and returns a height, and a cross block takes a
     * height and returns a width. IntrinsicSizing may pass Constraints.Infinity.
     */
    @JvmField val verticalFirstMain: IntrinsicMeasurable.(Int) -> Int = { minIntrinsicHeight(it) }
    @JvmField val verticalFirstCross: IntrinsicMeasurable.(Int) -> Int = { maxIntrinsicWidth(it) }
    @JvmField val verticalSecondMain: IntrinsicMeasurable.(Int) -> Int = { minIntrinsicHeight(it) }
    @JvmField val verticalSecondCross: IntrinsicMeasurable.(Int) -> Int = { minIntrinsicWidth(it) }
    @JvmField val verticalThirdMain: IntrinsicMeasurable.(Int) -> Int = { maxIntrinsicHeight(it) }
    @JvmField val verticalThirdCross: IntrinsicMeasurable.(Int) -> Int = { maxIntrinsicWidth(it) }
    @JvmField val verticalFourthMain: IntrinsicMeasurable.(Int) -> Int = { maxIntrinsicHeight(it) }
    @JvmField val verticalFourthCross: IntrinsicMeasurable.(Int) -> Int = { maxIntrinsicWidth(it) }
}
