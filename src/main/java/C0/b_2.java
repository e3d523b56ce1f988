package C0;

/** A least-recently-used cache: b puts, c removes. */
public final class b_2 extends android.util.LruCache<Object, Object> {
    public b_2(int maxSize) {
        super(maxSize);
    }

    public Object b(Object key, Object value) {
        return put(key, value);
    }

    public Object c(Object key) {
        return remove(key);
    }
}
