/*
 * Serializes a directory row as ten fields laid end to end with no tags of its own: nine strings
 * plus one boolean. allocationSize adds up each field's size, write emits the fields in a fixed
 * order, and read pulls them back in that same order straight into the constructor.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiDirectoryRow implements FfiConverterRustBuffer<FfiDirectoryRow> {
    public static final FfiConverterTypeFfiDirectoryRow INSTANCE = new FfiConverterTypeFfiDirectoryRow();

    private FfiConverterTypeFfiDirectoryRow() {
    }

    @Override
    public long allocationSize(FfiDirectoryRow value) {
        NullChecks.checkParameterNotNull("value", value);
        // Sum of all ten field sizes; it must count the same fields write emits, using the same
        // converters.
        return FfiConverterString.INSTANCE.allocationSize(value.getFileName()) + FfiConverterString.INSTANCE.allocationSize(value.getKindLabel()) + FfiConverterString.INSTANCE.allocationSize(value.getFirstname()) + FfiConverterString.INSTANCE.allocationSize(value.getLastname()) + FfiConverterString.INSTANCE.allocationSize(value.getDisplayName()) + FfiConverterString.INSTANCE.allocationSize(value.getRole()) + FfiConverterString.INSTANCE.allocationSize(value.getOrganisation()) + FfiConverterString.INSTANCE.allocationSize(value.getTrustLabel()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getTrustOk()) + FfiConverterString.INSTANCE.allocationSize(value.getFingerprintDisplay());
    }

    @Override
    public void write(FfiDirectoryRow value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // This write order defines the layout read expects: fileName first, fingerprintDisplay
        // last.
        FfiConverterString.INSTANCE.write(value.getFileName(), buf);
        FfiConverterString.INSTANCE.write(value.getKindLabel(), buf);
        FfiConverterString.INSTANCE.write(value.getFirstname(), buf);
        FfiConverterString.INSTANCE.write(value.getLastname(), buf);
        FfiConverterString.INSTANCE.write(value.getDisplayName(), buf);
        FfiConverterString.INSTANCE.write(value.getRole(), buf);
        FfiConverterString.INSTANCE.write(value.getOrganisation(), buf);
        FfiConverterString.INSTANCE.write(value.getTrustLabel(), buf);
        // trustOk is the only non-string field, sitting between trustLabel and fingerprintDisplay;
        // its width is decided by the boolean converter.
        FfiConverterBoolean.INSTANCE.write(value.getTrustOk(), buf);
        FfiConverterString.INSTANCE.write(value.getFingerprintDisplay(), buf);
    }

    @Override
    public FfiDirectoryRow lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiDirectoryRow read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // Java evaluates constructor arguments left to right, so each read takes the next field in
        // write order, and the constructor's parameters must list the fields in that same order.
        // Swapping two string fields would not fail at runtime; it would silently put one value in
        // the other's place.
        return new FfiDirectoryRow(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public RustBuffer.ByValue lower(FfiDirectoryRow value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiDirectoryRow ffiDirectoryRow) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiDirectoryRow);
    }

    @Override
    public FfiDirectoryRow liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }
}
