/*
 * Puts a one-byte presence tag before a strength value encoded by
 * FfiConverterTypeFfiPasswordStrength. read, allocationSize and write share one null test, so the
 * bytes counted match the bytes written. The whole-buffer methods go through
 * FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

/**
 * An optional FfiPasswordStrength: one byte, 0 for null or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeFfiPasswordStrength implements FfiConverterRustBuffer<FfiPasswordStrength> {
    public static final FfiConverterOptionalTypeFfiPasswordStrength INSTANCE = new FfiConverterOptionalTypeFfiPasswordStrength();

    private FfiConverterOptionalTypeFfiPasswordStrength() {
    }

    @Override
    public FfiPasswordStrength read(ByteBuffer buf) {
        // Tag 0 yields null; any nonzero tag is taken as present and the strength is read next.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeFfiPasswordStrength.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize(FfiPasswordStrength value) {
        if (value == null) {
            return 1L;
        }
        // One tag byte plus the size FfiConverterTypeFfiPasswordStrength reports for the value.
        return 1L + FfiConverterTypeFfiPasswordStrength.INSTANCE.allocationSize(value);
    }

    @Override
    public void write(FfiPasswordStrength value, ByteBuffer buf) {
        if (value == null) {
            // A null strength writes only the tag.
            buf.put((byte) 0);
        } else {
            // The tag goes first so read can test it before the value.
            buf.put((byte) 1);
            FfiConverterTypeFfiPasswordStrength.INSTANCE.write(value, buf);
        }
    }

    @Override
    public FfiPasswordStrength lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(FfiPasswordStrength value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public FfiPasswordStrength liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiPasswordStrength value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
