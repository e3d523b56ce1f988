package runtime;

public final class LocalsMap extends J.p0_2 {
    public LocalsMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
