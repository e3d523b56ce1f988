/*
 * Serializes an FfiSyncReport as three strings (server id, label, summary) followed by an optional
 * stop message. The optional field goes through FfiConverterOptionalString, while the other three
 * are plain strings. write, read and allocationSize follow this same order. RustBuffer lifting and
 * lowering are delegated to FfiConverterRustBuffer's default implementations.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiSyncReport implements FfiConverterRustBuffer<FfiSyncReport> {
    public static final int $stable = 0;

    /**
     * Singleton built in the static block; the private constructor prevents any other instance.
     */
    public static final FfiConverterTypeFfiSyncReport INSTANCE;

    static {
        FfiConverterTypeFfiSyncReport ffiConverterTypeFfiSyncReport = new FfiConverterTypeFfiSyncReport();
        INSTANCE = ffiConverterTypeFfiSyncReport;
    }

    private FfiConverterTypeFfiSyncReport() {
    }

    @Override
    public long allocationSize(FfiSyncReport value) {
        NullChecks.checkParameterNotNull("value", value);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The stop message is sized by the optional-string converter rather than the plain one,
        // matching how write and read handle it.
        return (( ffiConverterString.allocationSize(value.getServerId()) + ffiConverterString.allocationSize(value.getLabel()) ) + ffiConverterString.allocationSize(value.getSummary()) ) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getStopMessage());
    }

    @Override
    public FfiSyncReport lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiSyncReport liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(FfiSyncReport value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiSyncReport value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public FfiSyncReport read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Left-to-right evaluation reads the three strings first and the optional stop message
        // last.
        return new FfiSyncReport(ffiConverterString.read(buf), ffiConverterString.read(buf), ffiConverterString.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(FfiSyncReport value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getServerId(), buf);
        ffiConverterString.write(value.getLabel(), buf);
        ffiConverterString.write(value.getSummary(), buf);
        // Written last, because read expects the optional field at the end of the record.
        FfiConverterOptionalString.INSTANCE.write(value.getStopMessage(), buf);
    }
}
