/*
 * Converts directory errors to and from a byte buffer exchanged with native code. allocationSize
 * reports how many bytes write will produce, write puts the 4-byte tag and, for the two
 * text-carrying variants, a string through FfiConverterString, and read takes the tag first and
 * rebuilds the matching variant. The remaining methods hand this single instance to the
 * interface's shared buffer helpers.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

/**
 * Maps each FfiDirectoryException subclass to a 4-byte tag. UnknownDocumentType and Other follow
 * the tag with a string payload. Tags 1 to 5 must stay the same in allocationSize, write
 * and read.
 */
public final class FfiConverterTypeFfiDirectoryError implements FfiConverterRustBuffer<FfiDirectoryException> {
    /**
     * The only instance, since the constructor is private; other code reaches this converter
     * through this field.
     */
    public static final FfiConverterTypeFfiDirectoryError INSTANCE = new FfiConverterTypeFfiDirectoryError();

    private FfiConverterTypeFfiDirectoryError() {
    }

    @Override
    public long allocationSize(FfiDirectoryException value) {
        NullChecks.checkParameterNotNull("value", value);
        if (value instanceof FfiDirectoryException.InvalidJson) {
            return 4L;
        }
        if (value instanceof FfiDirectoryException.UnknownDocumentType) {
            return 4 + FfiConverterString.INSTANCE.allocationSize(((FfiDirectoryException.UnknownDocumentType) value).getV1());
        }
        if (value instanceof FfiDirectoryException.InvalidTampered) {
            return 4L;
        }
        if (value instanceof FfiDirectoryException.InvalidExpired) {
            return 4L;
        }
        if (value instanceof FfiDirectoryException.Other) {
            return 4 + FfiConverterString.INSTANCE.allocationSize(((FfiDirectoryException.Other) value).getV1());
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void write(FfiDirectoryException value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        if (value instanceof FfiDirectoryException.InvalidJson) {
            buf.putInt(1);
            return;
        }
        if (value instanceof FfiDirectoryException.UnknownDocumentType) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((FfiDirectoryException.UnknownDocumentType) value).getV1(), buf);
            return;
        }
        if (value instanceof FfiDirectoryException.InvalidTampered) {
            buf.putInt(3);
        } else if (value instanceof FfiDirectoryException.InvalidExpired) {
            buf.putInt(4);
        } else {
            // An unmatched subclass throws before any tag is written, so buf is left unchanged.
            if (!(value instanceof FfiDirectoryException.Other)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(5);
            FfiConverterString.INSTANCE.write(((FfiDirectoryException.Other) value).getV1(), buf);
        }
    }

    @Override
    public FfiDirectoryException lift(RustBuffer.ByValue byValue) {
        // Passes this converter to the interface's shared code rather than decoding here.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiDirectoryException read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        int i = buf.getInt();
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return new FfiDirectoryException.Other(FfiConverterString.INSTANCE.read(buf));
                        }
                        // Any tag outside 1 to 5 ends here, after the tag has already been
                        // consumed from the buffer.
                        throw new RuntimeException("invalid error enum value, something is very wrong!!");
                    }
                    return new FfiDirectoryException.InvalidExpired();
                }
                return new FfiDirectoryException.InvalidTampered();
            }
            return new FfiDirectoryException.UnknownDocumentType(FfiConverterString.INSTANCE.read(buf));
        }
        return new FfiDirectoryException.InvalidJson();
    }

    @Override
    public RustBuffer.ByValue lower(FfiDirectoryException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiDirectoryException ffiDirectoryException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiDirectoryException);
    }

    @Override
    public FfiDirectoryException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }
}
