/*
 * Moves a Boolean across the native boundary as one byte, both as a direct value through lift and
 * lower and inside a buffer through read and write, which reuse lift and lower. The whole-buffer
 * methods delegate to FfiConverter.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

/**
 * A boolean crosses as one byte: 0 is false, anything else true.
 */
public final class FfiConverterBoolean implements FfiConverter<Boolean, Byte> {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    @Override
    public Boolean lift(Byte value) {
        // Example: bytes 2 and -1 both lift to true.
        return value.byteValue() != 0;
    }

    @Override
    public Byte lower(Boolean value) {
        // Lowering yields only 1 or 0, so a byte 2 that is lifted and lowered again comes back as
        // 1.
        return value.booleanValue() ? (byte) 1 : (byte) 0;
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        return lift(buf.get());
    }

    @Override
    public long allocationSize(Boolean value) {
        // Exactly the single byte that write puts.
        return 1L;
    }

    @Override
    public void write(Boolean value, ByteBuffer buf) {
        buf.put(lower(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Boolean value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public Boolean liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }
}
