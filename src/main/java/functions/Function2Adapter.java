package functions;

/** A Function2 whose invoke hands on to i, the member the compiled bodies implement. */
public interface Function2Adapter extends kotlin.jvm.functions.Function2 {
    Object i(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) {
        // Callers go through invoke; implementations supply only i.
        return i(p1, p2);
    }
}
