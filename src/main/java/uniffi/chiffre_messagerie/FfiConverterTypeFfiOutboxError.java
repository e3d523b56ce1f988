/*
 * Encodes the outbox error type as a 4-byte tag followed by an optional string, and decodes tags
 * back into new exception instances. Tags 1 to 8 are WrongAppPassword, ServerNotFound,
 * WrongContentKeyPassword, ThreadNotFound, EmptyContent, ContactNotFound, NotFound and Other; only
 * ContactNotFound and Other carry a string. The numbering differs from the messaging error
 * converter, where for instance ThreadNotFound is 2 rather than 4, so tags cannot be shared
 * between the two.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiOutboxError implements FfiConverterRustBuffer<FfiOutboxException> {
    public static final FfiConverterTypeFfiOutboxError INSTANCE = new FfiConverterTypeFfiOutboxError();
    public static final int $stable = 0;

    private FfiConverterTypeFfiOutboxError() {
    }

    @Override
    public FfiOutboxException read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // A tag outside 1 to 8 throws a RuntimeException; the data-carrying tags 6 and 8 then read
        // one string each.
        switch (buf.getInt()) {
            case 1:
                return new FfiOutboxException.WrongAppPassword();
            case 2:
                return new FfiOutboxException.ServerNotFound();
            case 3:
                return new FfiOutboxException.WrongContentKeyPassword();
            case 4:
                return new FfiOutboxException.ThreadNotFound();
            case 5:
                return new FfiOutboxException.EmptyContent();
            case 6:
                return new FfiOutboxException.ContactNotFound(FfiConverterString.INSTANCE.read(buf));
            case 7:
                return new FfiOutboxException.NotFound();
            case 8:
                return new FfiOutboxException.Other(FfiConverterString.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize(FfiOutboxException ffiOutboxException) {
        NullChecks.checkParameterNotNull("value", ffiOutboxException);
        // The five data-free variants skip the block and fall to the final return of 4. For
        // example, EmptyContent returns 4, while Other with a message returns that string's size
        // plus 4.
        if (!(ffiOutboxException instanceof FfiOutboxException.WrongAppPassword) && !(ffiOutboxException instanceof FfiOutboxException.ServerNotFound) && !(ffiOutboxException instanceof FfiOutboxException.WrongContentKeyPassword) && !(ffiOutboxException instanceof FfiOutboxException.ThreadNotFound) && !(ffiOutboxException instanceof FfiOutboxException.EmptyContent)) {
            if (ffiOutboxException instanceof FfiOutboxException.ContactNotFound) {
                return FfiConverterString.INSTANCE.allocationSize(((FfiOutboxException.ContactNotFound) ffiOutboxException).getV1()) + 4;
            }
            // NotFound has no payload either, so it also needs only the tag.
            if (ffiOutboxException instanceof FfiOutboxException.NotFound) {
                return 4L;
            }
            if (ffiOutboxException instanceof FfiOutboxException.Other) {
                return FfiConverterString.INSTANCE.allocationSize(((FfiOutboxException.Other) ffiOutboxException).getV1()) + 4;
            }
            // Reached only when none of the eight known subtypes matches.
            throw new NoWhenBranchMatchedException();
        }
        return 4L;
    }

    @Override
    public void write(FfiOutboxException ffiOutboxException, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", ffiOutboxException);
        NullChecks.checkParameterNotNull("buf", buf);
        // Tags written here must equal the case numbers in read; changing one side alone makes
        // decoding produce the wrong variant.
        if (ffiOutboxException instanceof FfiOutboxException.WrongAppPassword) {
            buf.putInt(1);
            return;
        }
        if (ffiOutboxException instanceof FfiOutboxException.ServerNotFound) {
            buf.putInt(2);
            return;
        }
        if (ffiOutboxException instanceof FfiOutboxException.WrongContentKeyPassword) {
            buf.putInt(3);
            return;
        }
        if (ffiOutboxException instanceof FfiOutboxException.ThreadNotFound) {
            buf.putInt(4);
            return;
        }
        if (ffiOutboxException instanceof FfiOutboxException.EmptyContent) {
            buf.putInt(5);
            return;
        }
        // Tag 6 is followed directly by the contact string, the same order read uses.
        if (ffiOutboxException instanceof FfiOutboxException.ContactNotFound) {
            buf.putInt(6);
            FfiConverterString.INSTANCE.write(((FfiOutboxException.ContactNotFound) ffiOutboxException).getV1(), buf);
        } else if (ffiOutboxException instanceof FfiOutboxException.NotFound) {
            buf.putInt(7);
        } else {
            // An unknown subtype throws before any bytes are written for it.
            if (!(ffiOutboxException instanceof FfiOutboxException.Other)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(8);
            FfiConverterString.INSTANCE.write(((FfiOutboxException.Other) ffiOutboxException).getV1(), buf);
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiOutboxException ffiOutboxException) {
        // Delegates to the shared default implementation with this converter, as do the three
        // methods below.
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiOutboxException);
    }

    @Override
    public FfiOutboxException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public FfiOutboxException lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(FfiOutboxException ffiOutboxException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, ffiOutboxException);
    }
}
