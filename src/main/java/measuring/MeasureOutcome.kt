package measuring

import androidx.compose.ui.layout.MeasureResult

/**
 * The result of a measure pass.
 */
class MeasureOutcome(@JvmField val result: MeasureResult) : MeasureResult by result
