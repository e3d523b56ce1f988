package a0;

/** An offset, packed as the float bits of x (high) and y (low): a_3. */
public final class c_2 {
    public final long a_3;

    public c_2(long packed) {
        this.a_3 = packed;
    }

    /** The offset times factor. */
    public static long h(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >>> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        // Masking y keeps its sign bits out of the high half. For example, (1, -2) times 3 packs 3
        // and -6.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
