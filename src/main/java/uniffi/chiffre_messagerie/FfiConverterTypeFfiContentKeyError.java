/*
 * Maps the FfiContentKeyException subclasses to and from a four-byte tag from 1 to 5. Only Policy
 * and Other follow the tag with a length-prefixed UTF-8 message. read, write and allocationSize
 * choose each case by the same tag or subclass, so all three must change together, and the tags
 * must match the other side of the boundary.
 */
package uniffi.chiffre_messagerie;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiContentKeyError implements FfiConverterRustBuffer<FfiContentKeyException> {
    public static final int $stable = 0;
    public static final FfiConverterTypeFfiContentKeyError INSTANCE = new FfiConverterTypeFfiContentKeyError();
    private FfiConverterTypeFfiContentKeyError() {
    }

    @Override
    public FfiContentKeyException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiContentKeyException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public FfiContentKeyException read(ByteBuffer buf) {
        // The tag order differs from the app-lock error converter. Here 3 is Policy with a message
        // and 4 is ImportInvalid without one, so tag numbers mean different things in the two
        // error types. Any tag outside 1 to 5 throws below.
        switch (buf.getInt()) {
            case 1 -> {
                return new FfiContentKeyException.NotFound();
            }
            case 2 -> {
                return new FfiContentKeyException.WrongPassword();
            }
            case 3 -> {
                return new FfiContentKeyException.Policy(FfiConverterString.INSTANCE.read(buf));
            }
            case 4 -> {
                return new FfiContentKeyException.ImportInvalid();
            }
            case 5 -> {
                return new FfiContentKeyException.Other(FfiConverterString.INSTANCE.read(buf));
            }
            default -> {
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
            }
        }
    }

    @Override
    public void write(FfiContentKeyException value, ByteBuffer buf) {
        if (value instanceof FfiContentKeyException.NotFound) {
            buf.putInt(1);
        } else if (value instanceof FfiContentKeyException.WrongPassword) {
            buf.putInt(2);
        } else if (value instanceof FfiContentKeyException.Policy) {
            buf.putInt(3);
            // Example: Policy("ab") writes tag 3, length 2 and two bytes, ten bytes in all.
            FfiConverterString.INSTANCE.write(((FfiContentKeyException.Policy) value).getV1(), buf);
        } else if (value instanceof FfiContentKeyException.ImportInvalid) {
            buf.putInt(4);
        } else if (value instanceof FfiContentKeyException.Other) {
            buf.putInt(5);
            FfiConverterString.INSTANCE.write(((FfiContentKeyException.Other) value).getV1(), buf);
        } else {
            // Reached for any value matching none of the five subclasses, null included.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long allocationSize(FfiContentKeyException value) {
        if ((value instanceof FfiContentKeyException.NotFound) || (value instanceof FfiContentKeyException.WrongPassword)) {
            // NotFound and WrongPassword carry no message, so only the tag is counted.
            return 4;
        } else if (value instanceof FfiContentKeyException.Policy) {
            // For Policy("ab") this gives 4 + (4 + 2*3) = 14, an upper bound over the ten bytes
            // that write produces.
            return 4 + FfiConverterString.INSTANCE.allocationSize(((FfiContentKeyException.Policy) value).getV1());
        } else if (value instanceof FfiContentKeyException.ImportInvalid) {
            // ImportInvalid is handled apart from the other message-less cases but likewise counts
            // only its tag.
            return (long) 4;
        } else if (value instanceof FfiContentKeyException.Other) {
            return 4 + FfiConverterString.INSTANCE.allocationSize(((FfiContentKeyException.Other) value).getV1());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public FfiContentKeyException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(FfiContentKeyException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
