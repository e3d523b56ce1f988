/*
 * Encodes an entry kind as a 4-byte integer equal to its declaration position plus one, and
 * decodes it back through the enum's values array. Reordering or inserting constants in
 * FfiEntryKind changes every number this converter writes and reads.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiEntryKind implements FfiConverterRustBuffer<FfiEntryKind> {
    public static final FfiConverterTypeFfiEntryKind INSTANCE = new FfiConverterTypeFfiEntryKind();

    private FfiConverterTypeFfiEntryKind() {
    }

    @Override
    public long allocationSize(FfiEntryKind value) {
        NullChecks.checkParameterNotNull("value", value);
        return 4L;
    }

    @Override
    public void write(FfiEntryKind value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // Numbering starts at 1, so the first constant, ordinal 0, is written as 1.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public FfiEntryKind lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiEntryKind read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        try {
            FfiEntryKind[] values = FfiEntryKind.values();
            int i = buf.getInt();
            // Tag 1 gives values[0]. A tag of 0, or one larger than the number of constants,
            // indexes out of range and is caught below.
            return values[i - 1];
        } catch (IndexOutOfBoundsException e) {
            // The index error is wrapped, and it stays attached as the cause.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public RustBuffer.ByValue lower(FfiEntryKind value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiEntryKind ffiEntryKind) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiEntryKind);
    }

    @Override
    public FfiEntryKind liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }
}
