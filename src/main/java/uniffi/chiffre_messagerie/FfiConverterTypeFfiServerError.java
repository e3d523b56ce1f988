/*
 * Maps FfiServerException variants to and from a tagged layout in which a 4-byte int tag
 * identifies the variant and the Other variant appends one string. The tags are 1 for
 * WrongAppPassword, 2 for NotFound, 3 for MissingLabel and 4 for Other, and read, write and
 * allocationSize must all agree on that mapping. An unknown subtype while sizing or writing throws
 * NoWhenBranchMatchedException, and an unknown tag while reading throws RuntimeException.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiServerError implements FfiConverterRustBuffer<FfiServerException> {
    public static final int $stable = 0;

    /**
     * Singleton, created once in the static block because the constructor is private.
     */
    public static final FfiConverterTypeFfiServerError INSTANCE;

    static {
        FfiConverterTypeFfiServerError ffiConverterTypeFfiServerError = new FfiConverterTypeFfiServerError();
        INSTANCE = ffiConverterTypeFfiServerError;
    }

    private FfiConverterTypeFfiServerError() {
    }

    @Override
    public long allocationSize(FfiServerException value) {
        long size;
        NullChecks.checkParameterNotNull("value", value);
        // Every variant carries a 4-byte tag; only Other has a payload.
        if ((value instanceof FfiServerException.WrongAppPassword) || (value instanceof FfiServerException.NotFound) || (value instanceof FfiServerException.MissingLabel)) {
            size = 4;
        } else {
            if (!(value instanceof FfiServerException.Other)) {
                throw new NoWhenBranchMatchedException();
            }
            // For example, Other carrying a string sizes to 4 bytes for the tag plus whatever the
            // string converter reports for that string.
            size = 4 + FfiConverterString.INSTANCE.allocationSize(((FfiServerException.Other) value).getV1());
        }
        return size;
    }

    @Override
    public FfiServerException lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiServerException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(FfiServerException ffiServerException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, ffiServerException);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiServerException ffiServerException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiServerException);
    }

    @Override
    public FfiServerException read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // The tag is consumed first, which leaves the buffer position at the start of any payload.
        int tag = buf.getInt();
        if (tag == 1) {
            return new FfiServerException.WrongAppPassword();
        }
        if (tag != 2) {
            if (tag != 3) {
                if (tag == 4) {
                    return new FfiServerException.Other(FfiConverterString.INSTANCE.read(buf));
                }
                // Any tag outside 1 to 4, including 0 or a negative value, lands here instead of
                // producing a default variant.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
            }
            return new FfiServerException.MissingLabel();
        }
        return new FfiServerException.NotFound();
    }

    @Override
    public void write(FfiServerException value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        if (value instanceof FfiServerException.WrongAppPassword) {
            // Tag-only variants stop after the int, and nothing else is written.
            buf.putInt(1);
            return;
        }
        if (value instanceof FfiServerException.NotFound) {
            buf.putInt(2);
        } else if (value instanceof FfiServerException.MissingLabel) {
            buf.putInt(3);
        } else {
            if (!(value instanceof FfiServerException.Other)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(4);
            // The string payload follows the tag directly, in the order read expects.
            FfiConverterString.INSTANCE.write(((FfiServerException.Other) value).getV1(), buf);
        }
    }
}
