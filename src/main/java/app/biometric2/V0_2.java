package app.biometric2;

/**
 * Typeface request cache: results in j, guarded by the lock i.
 */
public final class V0_2 {
    public final Object i = new D0.a_2();
    public final Object j = new android.util.LruCache(16);
}
