package y;

/** An interval of lazy list items: key, content type and item content by index. */
public final class f_2 {
    public final Object key;
    public final Object type;
    public final Object item;

    /**
     * The fields are typed Object, so readers must cast key, type and item back.
     */
    public f_2(Object key, F.H_2 type, R.b_2 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
