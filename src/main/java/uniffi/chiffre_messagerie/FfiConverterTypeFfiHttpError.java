/*
 * Moves HTTP failure values between Java and a byte buffer. allocationSize predicts the byte
 * count, write emits a tag and then any detail string through FfiConverterString, and read
 * reverses write by dispatching on the tag. The remaining methods give this instance to the
 * interface's shared buffer helpers. All three methods test the variants in the same order and
 * must be edited together.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

/**
 * Tags are 1 Timeout, 2 Connect, 3 TlsPinMismatch, 4 Tls and 5 Other. Only Connect, Tls and Other
 * carry a detail string after the tag. The tag values must agree across allocationSize,
 * write and read.
 */
public final class FfiConverterTypeFfiHttpError implements FfiConverterRustBuffer<FfiHttpException> {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final FfiConverterTypeFfiHttpError INSTANCE = new FfiConverterTypeFfiHttpError();

    private FfiConverterTypeFfiHttpError() {
    }

    @Override
    public long allocationSize(FfiHttpException value) {
        NullChecks.checkParameterNotNull("value", value);
        if (value instanceof FfiHttpException.Timeout) {
            return 4L;
        }
        if (value instanceof FfiHttpException.Connect) {
            return 4 + FfiConverterString.INSTANCE.allocationSize(((FfiHttpException.Connect) value).getDetail());
        }
        if (value instanceof FfiHttpException.TlsPinMismatch) {
            return 4L;
        }
        if (value instanceof FfiHttpException.Tls) {
            return 4 + FfiConverterString.INSTANCE.allocationSize(((FfiHttpException.Tls) value).getDetail());
        }
        if (value instanceof FfiHttpException.Other) {
            return 4 + FfiConverterString.INSTANCE.allocationSize(((FfiHttpException.Other) value).getDetail());
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void write(FfiHttpException value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        if (value instanceof FfiHttpException.Timeout) {
            buf.putInt(1);
            return;
        }
        if (value instanceof FfiHttpException.Connect) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((FfiHttpException.Connect) value).getDetail(), buf);
            return;
        }
        if (value instanceof FfiHttpException.TlsPinMismatch) {
            buf.putInt(3);
            return;
        }
        if (value instanceof FfiHttpException.Tls) {
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((FfiHttpException.Tls) value).getDetail(), buf);
        } else {
            // An unmatched subclass throws before anything is written to buf.
            if (!(value instanceof FfiHttpException.Other)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(5);
            FfiConverterString.INSTANCE.write(((FfiHttpException.Other) value).getDetail(), buf);
        }
    }

    @Override
    public FfiHttpException lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiHttpException read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        int i = buf.getInt();
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return new FfiHttpException.Other(FfiConverterString.INSTANCE.read(buf));
                        }
                        // Any tag outside 1 to 5 throws here, and the tag has already been
                        // consumed from the buffer.
                        throw new RuntimeException("invalid error enum value, something is very wrong!!");
                    }
                    return new FfiHttpException.Tls(FfiConverterString.INSTANCE.read(buf));
                }
                return new FfiHttpException.TlsPinMismatch();
            }
            return new FfiHttpException.Connect(FfiConverterString.INSTANCE.read(buf));
        }
        return new FfiHttpException.Timeout();
    }

    @Override
    public RustBuffer.ByValue lower(FfiHttpException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiHttpException ffiHttpException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiHttpException);
    }

    @Override
    public FfiHttpException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }
}
