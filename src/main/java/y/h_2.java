package y;

/** Lazy list content scope: a collects the item intervals. */
public final class h_2 {
    public final Intervals a;

    public h_2(Intervals intervals) {
        this.a = intervals;
    }

    /**
     * A single call can add many items at once: count items under one interval.
     */
    public interface Intervals {
        /** Adds an interval of count items. */
        void c(int count, Object interval);
    }
}
