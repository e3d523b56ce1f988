package x1;

public final class SizeBox extends unsigned.UnsignedLong {
    public SizeBox(long value) {
        super(value);
    }
}
