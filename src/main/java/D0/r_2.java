package D0;

/** A typeface request: family a (null for the default), weight b, style c (1 italic). */
public final class r_2 {
    public final q_2 a;
    public final l_2 b;
    /**
     * As in a_2.i, only style 1 is italic; every other value is upright.
     */
    public final int c;

    public r_2(q_2 family, l_2 weight, int style) {
        this.a = family;
        this.b = weight;
        this.c = style;
    }
}
