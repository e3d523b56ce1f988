package functions;

/** A Function3 whose invoke hands on to g, the member the compiled bodies implement. */
public interface Function3Adapter extends kotlin.jvm.functions.Function3 {
    Object g(Object p1, Object p2, Object p3);

    default Object invoke(Object p1, Object p2, Object p3) {
        // Callers go through invoke; implementations supply only g.
        return g(p1, p2, p3);
    }
}
