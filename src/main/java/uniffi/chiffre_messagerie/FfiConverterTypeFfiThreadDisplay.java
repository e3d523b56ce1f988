/*
 * Serializes an FfiThreadDisplay as id, contact first name and contact last name (strings), then
 * last-message time (long) and unread flag (boolean). write emits the fields in that order, and
 * read rebuilds the object by reading them back in the same order. allocationSize adds up the size
 * each element converter reports. RustBuffer lifting and lowering use FfiConverterRustBuffer's
 * default implementations with this singleton.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiThreadDisplay implements FfiConverterRustBuffer<FfiThreadDisplay> {
    public static final int $stable = 0;

    /**
     * Singleton; the private constructor means this static field is the only instance.
     */
    public static final FfiConverterTypeFfiThreadDisplay INSTANCE;

    static {
        FfiConverterTypeFfiThreadDisplay ffiConverterTypeFfiThreadDisplay = new FfiConverterTypeFfiThreadDisplay();
        INSTANCE = ffiConverterTypeFfiThreadDisplay;
    }

    private FfiConverterTypeFfiThreadDisplay() {
    }

    @Override
    public long allocationSize(FfiThreadDisplay value) {
        NullChecks.checkParameterNotNull("value", value);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Three string sizes plus one long and one boolean; any field added to write must be
        // counted here too.
        return ( ( ffiConverterString.allocationSize(value.getId()) + ffiConverterString.allocationSize(value.getContactFirstname()) ) + ffiConverterString.allocationSize(value.getContactLastname()) ) + FfiConverterLong.INSTANCE.allocationSize(value.getLastMessageAt()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getUnread());
    }

    @Override
    public FfiThreadDisplay lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiThreadDisplay liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(FfiThreadDisplay value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiThreadDisplay value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public FfiThreadDisplay read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Arguments evaluate left to right, so the three strings are read before the long and the
        // boolean, matching the layout write produces.
        return new FfiThreadDisplay(ffiConverterString.read(buf), ffiConverterString.read(buf), ffiConverterString.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(FfiThreadDisplay value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getId(), buf);
        ffiConverterString.write(value.getContactFirstname(), buf);
        ffiConverterString.write(value.getContactLastname(), buf);
        // The long comes before the boolean; swapping these two lines without changing read would
        // desynchronize the trailing fields.
        FfiConverterLong.INSTANCE.write(value.getLastMessageAt(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getUnread(), buf);
    }
}
