/*
 * Serializes one HTTP header as its name string followed by its value string, with no separator or
 * tag, leaving each string's own encoding to FfiConverterString.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiHttpHeader implements FfiConverterRustBuffer<FfiHttpHeader> {
    public static final FfiConverterTypeFfiHttpHeader INSTANCE = new FfiConverterTypeFfiHttpHeader();

    private FfiConverterTypeFfiHttpHeader() {
    }

    @Override
    public long allocationSize(FfiHttpHeader value) {
        NullChecks.checkParameterNotNull("value", value);
        // The total is simply the two string sizes added together.
        return FfiConverterString.INSTANCE.allocationSize(value.getName()) + FfiConverterString.INSTANCE.allocationSize(value.getValue());
    }

    @Override
    public void write(FfiHttpHeader value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // The name is written before the value, and read depends on this order.
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getValue(), buf);
    }

    @Override
    public FfiHttpHeader lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiHttpHeader read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // Arguments are evaluated left to right, so the first string read becomes the name and the
        // second becomes the value.
        return new FfiHttpHeader(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public RustBuffer.ByValue lower(FfiHttpHeader value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiHttpHeader ffiHttpHeader) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiHttpHeader);
    }

    @Override
    public FfiHttpHeader liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }
}
