package Z

import androidx.compose.ui.focus.FocusManager

/** Focus manager. */
interface d_2 : FocusManager
