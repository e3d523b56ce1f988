/*
 * Encodes the messaging error type as a 4-byte tag plus an optional string payload, and decodes it
 * back into a new exception instance. Tags 1 to 8 map, in order, to WrongContentKeyPassword,
 * ThreadNotFound, EmptyContent, ContactNotFound, UndecryptableMessage, MalformedMessage,
 * InvalidSignature and Other; only ContactNotFound and Other carry a string. read's switch,
 * write's if-chain and allocationSize must keep the same mapping.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiMessagingError implements FfiConverterRustBuffer<FfiMessagingException> {
    public static final FfiConverterTypeFfiMessagingError INSTANCE = new FfiConverterTypeFfiMessagingError();
    public static final int $stable = 0;

    private FfiConverterTypeFfiMessagingError() {
    }

    @Override
    public FfiMessagingException read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // The tag is read before any payload; a tag outside 1 to 8 throws a RuntimeException
        // instead of returning an error value.
        switch (buf.getInt()) {
            case 1:
                // Every call builds a new exception object, even for variants without data.
                return new FfiMessagingException.WrongContentKeyPassword();
            case 2:
                return new FfiMessagingException.ThreadNotFound();
            case 3:
                return new FfiMessagingException.EmptyContent();
            case 4:
                // Tags 4 and 8 are the only ones that read past the tag, taking one string each.
                return new FfiMessagingException.ContactNotFound(FfiConverterString.INSTANCE.read(buf));
            case 5:
                return new FfiMessagingException.UndecryptableMessage();
            case 6:
                return new FfiMessagingException.MalformedMessage();
            case 7:
                return new FfiMessagingException.InvalidSignature();
            case 8:
                return new FfiMessagingException.Other(FfiConverterString.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize(FfiMessagingException ffiMessagingException) {
        NullChecks.checkParameterNotNull("value", ffiMessagingException);
        // The negated test sends the three data-free variants straight to the final return of 4.
        // For example, ThreadNotFound fails the first test and gets 4, while ContactNotFound
        // enters the block and gets its string size plus 4.
        if (!(ffiMessagingException instanceof FfiMessagingException.WrongContentKeyPassword) && !(ffiMessagingException instanceof FfiMessagingException.ThreadNotFound) && !(ffiMessagingException instanceof FfiMessagingException.EmptyContent)) {
            if (ffiMessagingException instanceof FfiMessagingException.ContactNotFound) {
                return FfiConverterString.INSTANCE.allocationSize(((FfiMessagingException.ContactNotFound) ffiMessagingException).getV1()) + 4;
            }
            // These three variants also carry no data, so their size is just the 4-byte tag.
            if ((ffiMessagingException instanceof FfiMessagingException.UndecryptableMessage) || (ffiMessagingException instanceof FfiMessagingException.MalformedMessage) || (ffiMessagingException instanceof FfiMessagingException.InvalidSignature)) {
                return 4L;
            }
            if (ffiMessagingException instanceof FfiMessagingException.Other) {
                return FfiConverterString.INSTANCE.allocationSize(((FfiMessagingException.Other) ffiMessagingException).getV1()) + 4;
            }
            // Reached only for a subtype that none of the eight checks matches.
            throw new NoWhenBranchMatchedException();
        }
        return 4L;
    }

    @Override
    public void write(FfiMessagingException ffiMessagingException, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", ffiMessagingException);
        NullChecks.checkParameterNotNull("buf", buf);
        // Each branch writes its tag first and, for the two string variants, the string right
        // after, mirroring read.
        if (ffiMessagingException instanceof FfiMessagingException.WrongContentKeyPassword) {
            buf.putInt(1);
            return;
        }
        if (ffiMessagingException instanceof FfiMessagingException.ThreadNotFound) {
            buf.putInt(2);
            return;
        }
        if (ffiMessagingException instanceof FfiMessagingException.EmptyContent) {
            buf.putInt(3);
            return;
        }
        if (ffiMessagingException instanceof FfiMessagingException.ContactNotFound) {
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((FfiMessagingException.ContactNotFound) ffiMessagingException).getV1(), buf);
            return;
        }
        if (ffiMessagingException instanceof FfiMessagingException.UndecryptableMessage) {
            buf.putInt(5);
            return;
        }
        if (ffiMessagingException instanceof FfiMessagingException.MalformedMessage) {
            buf.putInt(6);
        } else if (ffiMessagingException instanceof FfiMessagingException.InvalidSignature) {
            buf.putInt(7);
        } else {
            // An unknown subtype throws before any bytes are written for it.
            if (!(ffiMessagingException instanceof FfiMessagingException.Other)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(8);
            FfiConverterString.INSTANCE.write(((FfiMessagingException.Other) ffiMessagingException).getV1(), buf);
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiMessagingException ffiMessagingException) {
        // Delegates to the shared default implementation with this converter; the three methods
        // below follow the same pattern.
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiMessagingException);
    }

    @Override
    public FfiMessagingException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public FfiMessagingException lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(FfiMessagingException ffiMessagingException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, ffiMessagingException);
    }
}
