/*
 * Converts an HTTP request to and from a byte buffer by chaining one converter per field, with
 * sequence converters for the header and pin lists. allocationSize, write and read each walk the
 * fields in the same order, so each field's bytes start where the previous field's bytes end.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

/**
 * Fields go into the buffer in this order: method, url, headers, body, timeout, TLS pins.
 * allocationSize, write and read must all keep this order and this field set.
 */
public final class FfiConverterTypeFfiHttpRequest implements FfiConverterRustBuffer<FfiHttpRequest> {
    public static final FfiConverterTypeFfiHttpRequest INSTANCE = new FfiConverterTypeFfiHttpRequest();

    private FfiConverterTypeFfiHttpRequest() {
    }

    @Override
    public long allocationSize(FfiHttpRequest value) {
        NullChecks.checkParameterNotNull("value", value);
        // The timeout is sized with allocationSizeUnboxed on the unsigned-long converter, matching
        // the writeUnboxed and readUnboxed calls below.
        return FfiConverterString.INSTANCE.allocationSize(value.getMethod()) + FfiConverterString.INSTANCE.allocationSize(value.getUrl()) + FfiConverterSequenceTypeFfiHttpHeader.INSTANCE.allocationSize(value.getHeaders()) + FfiConverterByteArray.INSTANCE.allocationSize(value.getBody()) + FfiConverterULong.INSTANCE.allocationSizeUnboxed(value.getTimeoutMs()) + FfiConverterSequenceString.INSTANCE.allocationSize(value.getTlsPins());
    }

    @Override
    public void write(FfiHttpRequest value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString.INSTANCE.write(value.getMethod(), buf);
        FfiConverterString.INSTANCE.write(value.getUrl(), buf);
        // Headers and TLS pins are lists, and each is handled by its own sequence converter.
        FfiConverterSequenceTypeFfiHttpHeader.INSTANCE.write(value.getHeaders(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getBody(), buf);
        FfiConverterULong.INSTANCE.writeUnboxed(value.getTimeoutMs(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getTlsPins(), buf);
    }

    @Override
    public FfiHttpRequest lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiHttpRequest read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // Left-to-right argument evaluation makes the reads follow write order. Six fields come
        // from the buffer, and the constructor's final argument is given null rather than being
        // read.
        return new FfiHttpRequest(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterSequenceTypeFfiHttpHeader.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), FfiConverterULong.INSTANCE.readUnboxed(buf), FfiConverterSequenceString.INSTANCE.read(buf), null);
    }

    @Override
    public RustBuffer.ByValue lower(FfiHttpRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiHttpRequest ffiHttpRequest) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiHttpRequest);
    }

    @Override
    public FfiHttpRequest liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }
}
