package y;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

/** A lazy layout item provider; a(..) composes the item at index. */
public interface l_2 extends LazyLayoutItemProvider {
    default void a(int index, Object key, Composer composer, int changed) {
        // Forwards unchanged, so whatever Item composes for the index is what appears.
        Item(index, key, composer, changed);
    }
}
