/*
 * Calls Kotlin's joinToString from Java with no limit (-1) and "..." as the truncation text.
 */
package collections;

/** joinToString with the defaults the mask selects (1: separator, 2: prefix, 4: postfix, 32: transform). */
public final class Joining {
    private Joining() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // For example, mask 6 keeps the given separator and transform but uses empty prefix and
        // postfix.
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
