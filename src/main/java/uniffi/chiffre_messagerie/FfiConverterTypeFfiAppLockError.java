/*
 * Maps the FfiAppLockException subclasses to and from a tagged form. Each case is a four-byte tag
 * from 1 to 5, and only Policy and Other follow it with a length-prefixed UTF-8 message. read,
 * write and allocationSize each choose the case by the same tag or subclass. A change to any tag
 * must therefore be made in all three and match whatever produces or consumes these bytes.
 */
package uniffi.chiffre_messagerie;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiAppLockError implements FfiConverterRustBuffer<FfiAppLockException> {
    public static final int $stable = 0;
    public static final FfiConverterTypeFfiAppLockError INSTANCE = new FfiConverterTypeFfiAppLockError();
    private FfiConverterTypeFfiAppLockError() {
    }

    @Override
    public FfiAppLockException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiAppLockException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public FfiAppLockException read(ByteBuffer buf) {
        // Any tag outside 1 to 5, including 0, ends in the RuntimeException below, and nothing
        // more is read from buf.
        switch (buf.getInt()) {
            case 1 -> {
                return new FfiAppLockException.WrongPassword();
            }
            case 2 -> {
                return new FfiAppLockException.AlreadySet();
            }
            case 3 -> {
                return new FfiAppLockException.NotSet();
            }
            case 4 -> {
                return new FfiAppLockException.Policy(FfiConverterString.INSTANCE.read(buf));
            }
            case 5 -> {
                return new FfiAppLockException.Other(FfiConverterString.INSTANCE.read(buf));
            }
            default -> {
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
            }
        }
    }

    @Override
    public void write(FfiAppLockException value, ByteBuffer buf) {
        if (value instanceof FfiAppLockException.WrongPassword) {
            buf.putInt(1);
        } else if (value instanceof FfiAppLockException.AlreadySet) {
            buf.putInt(2);
        } else if (value instanceof FfiAppLockException.NotSet) {
            buf.putInt(3);
        } else if (value instanceof FfiAppLockException.Policy) {
            buf.putInt(4);
            // Example: Policy("x") writes tag 4, then length 1 and the single byte for 'x', nine
            // bytes in all.
            FfiConverterString.INSTANCE.write(((FfiAppLockException.Policy) value).getV1(), buf);
        } else if (value instanceof FfiAppLockException.Other) {
            buf.putInt(5);
            FfiConverterString.INSTANCE.write(((FfiAppLockException.Other) value).getV1(), buf);
        } else {
            // Reached for any value matching none of the five subclasses, null included, since
            // instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long allocationSize(FfiAppLockException value) {
        if ((value instanceof FfiAppLockException.WrongPassword) || (value instanceof FfiAppLockException.AlreadySet) || (value instanceof FfiAppLockException.NotSet)) {
            // The three message-less cases need only their tag.
            return 4;
        } else if (value instanceof FfiAppLockException.Policy) {
            // For Policy("x") this gives 4 + (4 + 1*3) = 11, two bytes more than the nine that
            // write uses, because the string size is an upper bound.
            return 4 + FfiConverterString.INSTANCE.allocationSize(((FfiAppLockException.Policy) value).getV1());
        } else if (value instanceof FfiAppLockException.Other) {
            return 4 + FfiConverterString.INSTANCE.allocationSize(((FfiAppLockException.Other) value).getV1());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public FfiAppLockException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(FfiAppLockException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
