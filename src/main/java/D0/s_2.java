package D0;

import android.graphics.Typeface;

/** A loaded typeface; a() tells whether it may be cached. */
public final class s_2 {
    public final Typeface typeface;
    private final boolean cacheable;

    public s_2(Typeface typeface, boolean cacheable) {
        this.typeface = typeface;
        this.cacheable = cacheable;
    }

    /**
     * Reports the flag given at construction; it never changes afterwards.
     */
    public boolean a() {
        return cacheable;
    }
}
