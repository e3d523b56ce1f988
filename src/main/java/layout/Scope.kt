package layout

import androidx.compose.foundation.layout.ColumnScope

/** The scope of a column's content, under the name the screen bodies cast to. */
class Scope(scope: ColumnScope) : ColumnScope by scope
