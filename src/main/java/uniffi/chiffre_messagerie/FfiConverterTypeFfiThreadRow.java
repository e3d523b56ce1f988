/*
 * Serializes an FfiThreadRow as id, contact name and last-message display text (all strings)
 * followed by an unread flag (boolean). allocationSize, write and read share that order, and each
 * hands every field to the string or boolean converter. RustBuffer lifting and lowering go through
 * FfiConverterRustBuffer's default implementations with this singleton.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiThreadRow implements FfiConverterRustBuffer<FfiThreadRow> {
    public static final int $stable = 0;

    /**
     * Singleton; the private constructor means this static field is the only instance.
     */
    public static final FfiConverterTypeFfiThreadRow INSTANCE;

    static {
        FfiConverterTypeFfiThreadRow ffiConverterTypeFfiThreadRow = new FfiConverterTypeFfiThreadRow();
        INSTANCE = ffiConverterTypeFfiThreadRow;
    }

    private FfiConverterTypeFfiThreadRow() {
    }

    @Override
    public long allocationSize(FfiThreadRow value) {
        NullChecks.checkParameterNotNull("value", value);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Three string sizes plus the boolean's size, mirroring the four writes below.
        return ( ( ffiConverterString.allocationSize(value.getId()) + ffiConverterString.allocationSize(value.getContactName()) ) + ffiConverterString.allocationSize(value.getLastMessageDisplay()) ) + FfiConverterBoolean.INSTANCE.allocationSize(value.getUnread());
    }

    @Override
    public FfiThreadRow lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiThreadRow liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(FfiThreadRow value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiThreadRow value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public FfiThreadRow read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The reads run left to right in argument order, so id, contact name and display text come
        // off the buffer before the unread flag.
        return new FfiThreadRow(ffiConverterString.read(buf), ffiConverterString.read(buf), ffiConverterString.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(FfiThreadRow value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getId(), buf);
        ffiConverterString.write(value.getContactName(), buf);
        ffiConverterString.write(value.getLastMessageDisplay(), buf);
        // The flag is written last and read last; fields are matched by position only.
        FfiConverterBoolean.INSTANCE.write(value.getUnread(), buf);
    }
}
