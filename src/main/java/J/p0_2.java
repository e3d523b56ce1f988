package J;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The current composition-local map, as returned by ComposerAdapter.n(). */
public class p0_2 implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public p0_2(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }
}
