/*
 * Converts an FfiServerDetail record to and from a flat byte layout: four strings (server id,
 * label, connection info, identity info) followed by a boolean. write and read walk the fields in
 * the same fixed order. allocationSize adds up the per-field sizes from the same element
 * converters, so a buffer can be sized before anything is written. The RustBuffer-level methods
 * pass this singleton to FfiConverterRustBuffer's shared default implementations.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiServerDetail implements FfiConverterRustBuffer<FfiServerDetail> {
    public static final int $stable = 0;

    /**
     * Single shared instance; the constructor is private, so every caller goes through this field.
     */
    public static final FfiConverterTypeFfiServerDetail INSTANCE;

    static {
        FfiConverterTypeFfiServerDetail ffiConverterTypeFfiServerDetail = new FfiConverterTypeFfiServerDetail();
        INSTANCE = ffiConverterTypeFfiServerDetail;
    }

    private FfiConverterTypeFfiServerDetail() {
    }

    @Override
    public long allocationSize(FfiServerDetail value) {
        NullChecks.checkParameterNotNull("value", value);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The total is the sum of each field's size as reported by the string and boolean
        // converters. It must count exactly the fields that write emits, or a buffer sized from it
        // will not match what is written.
        return (( ffiConverterString.allocationSize(value.getServerId()) + ffiConverterString.allocationSize(value.getLabel()) ) + ffiConverterString.allocationSize(value.getConnectionInfo()) ) + ffiConverterString.allocationSize(value.getIdentityInfo()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getHasIdentity());
    }

    @Override
    public FfiServerDetail lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiServerDetail liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(FfiServerDetail value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiServerDetail value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public FfiServerDetail read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Java evaluates constructor arguments left to right, so the four string reads consume the
        // fields in buffer order before the boolean; this order must match write exactly.
        return new FfiServerDetail(ffiConverterString.read(buf), ffiConverterString.read(buf), ffiConverterString.read(buf), ffiConverterString.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(FfiServerDetail value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getServerId(), buf);
        ffiConverterString.write(value.getLabel(), buf);
        ffiConverterString.write(value.getConnectionInfo(), buf);
        ffiConverterString.write(value.getIdentityInfo(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasIdentity(), buf);
    }
}
