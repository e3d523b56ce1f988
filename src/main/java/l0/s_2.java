package l0;

/** A pointer change: c is the packed position; a() consumes it. */
public final class s_2 {
    public final long c;
    public boolean consumed;

    public s_2(long position) {
        this.c = position;
    }

    /**
     * Consuming is one-way: nothing here clears the flag.
     */
    public void a() {
        consumed = true;
    }
}
