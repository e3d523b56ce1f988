package jvm;

/**
 * Kotlin's not-null checks, taking the name before the value (the order the callers pass).
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        // Intrinsics takes the value first and the name second, so the arguments are swapped; a
        // null value throws with the name in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
