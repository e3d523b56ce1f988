/*
 * Needs no conversion for a direct call, so lift and lower return the value unchanged. Inside a
 * buffer it uses getLong and putLong, so the byte order is the buffer's own;
 * FfiConverter.DefaultImpls sets big-endian when it writes a new buffer.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

/**
 * A signed 64-bit value, passed as is and written as eight bytes.
 */
public final class FfiConverterLong implements FfiConverter<Long, Long> {
    public static final FfiConverterLong INSTANCE = new FfiConverterLong();

    private FfiConverterLong() {
    }

    @Override
    public Long lift(Long value) {
        return value;
    }

    @Override
    public Long lower(Long value) {
        return value;
    }

    @Override
    public Long read(ByteBuffer buf) {
        return buf.getLong();
    }

    @Override
    public long allocationSize(Long value) {
        // Fixed at eight bytes whatever the value, matching putLong.
        return 8L;
    }

    @Override
    public void write(Long value, ByteBuffer buf) {
        // The Long is unboxed here, so a null value throws NullPointerException.
        buf.putLong(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Long value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public Long liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }
}
