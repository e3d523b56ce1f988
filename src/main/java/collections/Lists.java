/*
 * Gives Java access to Kotlin's toList, toSet and plus; plus returns a new list holding the
 * collection's elements followed by those of elements.
 */
package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class Lists {
    private Lists() {
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static List plus(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}
