package L;

/** MutableVector: b(element) adds. */
public interface d_2 {
    /**
     * Implementations add element; the interface fixes no order or duplicate rule.
     */
    void b(Object element);
}
