/*
 * Adds a one-byte presence tag in front of FfiConverterLong's eight bytes. read, allocationSize
 * and write share one null check, so the size bound matches the bytes written.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

/**
 * An optional Long: one byte, 0 for null or 1 followed by the value.
 */
public final class FfiConverterOptionalLong implements FfiConverterRustBuffer<Long> {
    public static final FfiConverterOptionalLong INSTANCE = new FfiConverterOptionalLong();

    private FfiConverterOptionalLong() {
    }

    @Override
    public Long read(ByteBuffer buf) {
        // A tag of 0 gives null; any other tag leads to an eight-byte read.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterLong.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize(Long value) {
        if (value == null) {
            return 1L;
        }
        // Example: a present value needs 1 + 8 = 9 bytes, null needs 1.
        return 1L + FfiConverterLong.INSTANCE.allocationSize(value);
    }

    @Override
    public void write(Long value, ByteBuffer buf) {
        if (value == null) {
            // For null only the tag is written; nothing follows it.
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterLong.INSTANCE.write(value, buf);
        }
    }

    @Override
    public Long lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(Long value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public Long liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Long value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
