package y

import androidx.compose.foundation.lazy.LazyItemScope

/** The scope of a lazy list item, under the name the item bodies cast to. */
class c_2(scope: LazyItemScope) : LazyItemScope by scope
