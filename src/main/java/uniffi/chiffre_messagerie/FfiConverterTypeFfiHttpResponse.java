/*
 * Serializes an HTTP response for the native boundary by chaining three field converters: unsigned
 * short for the status, a header sequence, and a byte array for the body.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

/**
 * A response is its status, then its headers, then its body, with no tags. The three converters
 * used in allocationSize, write and read must stay the same and in the same order.
 */
public final class FfiConverterTypeFfiHttpResponse implements FfiConverterRustBuffer<FfiHttpResponse> {
    public static final FfiConverterTypeFfiHttpResponse INSTANCE = new FfiConverterTypeFfiHttpResponse();

    private FfiConverterTypeFfiHttpResponse() {
    }

    @Override
    public long allocationSize(FfiHttpResponse value) {
        NullChecks.checkParameterNotNull("value", value);
        // The status is sized with the unboxed unsigned-short call, which matches the unboxed
        // write and read below; headers and body add whatever their converters report.
        return FfiConverterUShort.INSTANCE.allocationSizeUnboxed(value.getStatus()) + FfiConverterSequenceTypeFfiHttpHeader.INSTANCE.allocationSize(value.getHeaders()) + FfiConverterByteArray.INSTANCE.allocationSize(value.getBody());
    }

    @Override
    public void write(FfiHttpResponse value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // The status must come first, because read takes it with readUnboxed before the headers.
        FfiConverterUShort.INSTANCE.writeUnboxed(value.getStatus(), buf);
        FfiConverterSequenceTypeFfiHttpHeader.INSTANCE.write(value.getHeaders(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getBody(), buf);
    }

    @Override
    public FfiHttpResponse lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiHttpResponse read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // Left-to-right argument evaluation makes the three reads match write order. Only three
        // fields come from the buffer, and the last constructor argument is null.
        return new FfiHttpResponse(FfiConverterUShort.INSTANCE.readUnboxed(buf), FfiConverterSequenceTypeFfiHttpHeader.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), null);
    }

    @Override
    public RustBuffer.ByValue lower(FfiHttpResponse value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiHttpResponse ffiHttpResponse) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiHttpResponse);
    }

    @Override
    public FfiHttpResponse liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }
}
