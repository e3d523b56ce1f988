package functions;

public interface TriFunction extends kotlin.jvm.functions.Function3 {
    Object apply(Object p1, Object p2, Object p3);

    default Object invoke(Object p1, Object p2, Object p3) {
        // Callers that see a Function3 end up in apply.
        return apply(p1, p2, p3);
    }
}
