package x

import androidx.compose.foundation.layout.ColumnScope

/** The scope of a column's content, under the name the card bodies cast to. */
class s_2(scope: ColumnScope) : ColumnScope by scope
