package functions;

/** A Function4 whose invoke hands on to d, the member the compiled bodies implement. */
public interface Function4Adapter extends kotlin.jvm.functions.Function4 {
    Object d(Object p1, Comparable p2, Object p3, Object p4);

    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // p2 must be a Comparable, or a ClassCastException is thrown before d runs.
        return d(p1, (Comparable) p2, p3, p4);
    }
}
