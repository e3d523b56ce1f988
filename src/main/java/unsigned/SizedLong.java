package unsigned;

public final class SizedLong extends UnsignedLong {
    public SizedLong(long value) {
        super(value);
    }
}
