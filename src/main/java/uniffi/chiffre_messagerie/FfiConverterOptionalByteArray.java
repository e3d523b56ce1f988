/*
 * Wraps FfiConverterByteArray with a one-byte presence tag. read, allocationSize and write branch
 * on null in the same way, which keeps the size estimate in step with what is written.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

/**
 * An optional byte[]: one byte, 0 for null or 1 followed by the value.
 */
public final class FfiConverterOptionalByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterOptionalByteArray INSTANCE = new FfiConverterOptionalByteArray();

    private FfiConverterOptionalByteArray() {
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        // Only a tag of 0 means absent; any other tag value, such as 2, is read as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterByteArray.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize(byte[] value) {
        if (value == null) {
            return 1L;
        }
        // Example: a 3-byte array needs 1 + (4 + 3) = 8 bytes, while null needs 1.
        return 1L + FfiConverterByteArray.INSTANCE.allocationSize(value);
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        if (value == null) {
            // Null writes only the tag, so no length follows it.
            buf.put((byte) 0);
        } else {
            // Tag 1 comes first so read can tell a present array from null before the length.
            buf.put((byte) 1);
            FfiConverterByteArray.INSTANCE.write(value, buf);
        }
    }

    @Override
    public byte[] lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(byte[] value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public byte[] liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(byte[] value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
