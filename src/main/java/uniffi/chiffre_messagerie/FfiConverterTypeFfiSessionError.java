/*
 * Converts FfiSessionException, whose only handled variant is Failed, to and from a tagged layout:
 * the int tag 1 followed by the detail string. Sizing and writing reject any other subtype with
 * NoWhenBranchMatchedException. Reading rejects any tag other than 1 with RuntimeException.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiSessionError implements FfiConverterRustBuffer<FfiSessionException> {
    public static final int $stable = 0;

    public static final FfiConverterTypeFfiSessionError INSTANCE;

    static {
        FfiConverterTypeFfiSessionError ffiConverterTypeFfiSessionError = new FfiConverterTypeFfiSessionError();
        INSTANCE = ffiConverterTypeFfiSessionError;
    }

    private FfiConverterTypeFfiSessionError() {
    }

    @Override
    public long allocationSize(FfiSessionException value) {
        NullChecks.checkParameterNotNull("value", value);
        if (!(value instanceof FfiSessionException.Failed)) {
            throw new NoWhenBranchMatchedException();
        }
        // Calculated as the detail string's size plus 4 bytes for the int tag that is written
        // first.
        return FfiConverterString.INSTANCE.allocationSize(((FfiSessionException.Failed) value).getDetail()) + 4;
    }

    @Override
    public FfiSessionException lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiSessionException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(FfiSessionException ffiSessionException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, ffiSessionException);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiSessionException ffiSessionException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiSessionException);
    }

    @Override
    public FfiSessionException read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // The tag is read and compared in one step; on a match the buffer is positioned at the
        // detail string.
        if (buf.getInt() == 1) {
            return new FfiSessionException.Failed(FfiConverterString.INSTANCE.read(buf));
        }
        // A tag of 0, 2 or any other value ends here, since there is no fallback variant.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override
    public void write(FfiSessionException value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        if (!(value instanceof FfiSessionException.Failed)) {
            throw new NoWhenBranchMatchedException();
        }
        // The tag goes before the detail, the same order in which read consumes them.
        buf.putInt(1);
        FfiConverterString.INSTANCE.write(((FfiSessionException.Failed) value).getDetail(), buf);
    }
}
