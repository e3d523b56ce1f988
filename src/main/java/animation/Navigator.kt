package animation

import androidx.compose.foundation.lazy.LazyListState

/**
 * Moves a lazy list to an entry.
 */
class Navigator(val state: LazyListState) {
    /** Scrolls, animated, until the item at [index] is at the top. */
    suspend fun popTo(index: Int) {
        // This suspends until the scroll animation ends, and cancelling the caller stops it
        // partway.
        state.animateScrollToItem(index)
    }
}
