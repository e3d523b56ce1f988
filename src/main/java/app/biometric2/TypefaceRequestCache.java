package app.biometric2;

/**
 * Typeface request cache: its results, guarded by its lock.
 */
public final class TypefaceRequestCache {
    public final Object lock = new D0.a_2();
    public final Object results = new android.util.LruCache(16);
}
