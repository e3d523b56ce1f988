package l0;

/** A pointer-input node; a receives its gesture events. */
public final class h_2 {
    /**
     * Set once at construction; the handler is never swapped.
     */
    public final Events a;

    public h_2(Events events) {
        this.a = events;
    }

    public interface Events {
        void l(v.m_2 event);
    }
}
