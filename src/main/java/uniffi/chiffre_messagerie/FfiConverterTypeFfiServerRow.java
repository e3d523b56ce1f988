/*
 * Serializes an FfiServerRow as four consecutive strings: server id, label, endpoint and ntfy URL.
 * write emits them in that order, and read rebuilds the row by reading them back in the same
 * order. allocationSize adds up their four string sizes. Lifting and lowering through a RustBuffer
 * are delegated to FfiConverterRustBuffer's default implementations, with this singleton passed
 * in.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiServerRow implements FfiConverterRustBuffer<FfiServerRow> {
    public static final int $stable = 0;

    public static final FfiConverterTypeFfiServerRow INSTANCE;

    static {
        FfiConverterTypeFfiServerRow ffiConverterTypeFfiServerRow = new FfiConverterTypeFfiServerRow();
        INSTANCE = ffiConverterTypeFfiServerRow;
    }

    private FfiConverterTypeFfiServerRow() {
    }

    @Override
    public long allocationSize(FfiServerRow value) {
        NullChecks.checkParameterNotNull("value", value);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The sum of four string sizes; adding or reordering a field in write needs the same
        // change here.
        return (ffiConverterString.allocationSize(value.getServerId()) + ffiConverterString.allocationSize(value.getLabel())) + ffiConverterString.allocationSize(value.getEndpoint()) + ffiConverterString.allocationSize(value.getNtfyUrl());
    }

    @Override
    public FfiServerRow lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiServerRow liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(FfiServerRow value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiServerRow value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public FfiServerRow read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Arguments are evaluated left to right, so the first string read becomes the server id
        // and the last one becomes the ntfy URL.
        return new FfiServerRow(ffiConverterString.read(buf), ffiConverterString.read(buf), ffiConverterString.read(buf), ffiConverterString.read(buf));
    }

    @Override
    public void write(FfiServerRow value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The order here defines the layout that read relies on, because fields are identified
        // only by their position.
        ffiConverterString.write(value.getServerId(), buf);
        ffiConverterString.write(value.getLabel(), buf);
        ffiConverterString.write(value.getEndpoint(), buf);
        ffiConverterString.write(value.getNtfyUrl(), buf);
    }
}
