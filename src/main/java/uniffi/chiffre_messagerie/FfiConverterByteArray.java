/*
 * Serializes a byte array as a 4-byte length and the raw bytes in the buffer's byte order. Its
 * native form is a whole RustBuffer, so lift and lower go through
 * FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

/**
 * Bytes are a 4-byte length followed by the bytes, at top level and inside other values alike.
 */
public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

    private FfiConverterByteArray() {
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        // The length read first sizes the array; a negative length makes the allocation throw, and
        // fewer bytes left than the length makes get throw BufferUnderflowException.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return bytes;
    }

    @Override
    public long allocationSize(byte[] value) {
        // Example: a 3-byte array needs 4 + 3 = 7 bytes.
        return 4L + value.length;
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        buf.putInt(value.length);
        buf.put(value);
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
