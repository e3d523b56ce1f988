package J;

/** A snapshot read observer: A(value) records a read. */
public interface w_2 {
    /**
     * One call per recorded read; value is the object that was read.
     */
    void A(Object value);
}
