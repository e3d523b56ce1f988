package layout

import androidx.compose.ui.Alignment

/**
 * Box measure policy data: where children go inside the box.
 */
class AlignmentPolicy(val alignment: Alignment)
