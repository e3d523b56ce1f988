/*
 * Exposes Kotlin's shared empty read-only map to Java callers as a raw Map.
 */
package collections;

import java.util.Map;

public final class EmptyMaps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
