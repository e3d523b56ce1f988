/*
 * Passes an envelope context across the boundary as a native pointer rather than as serialized
 * fields. lower and write both take the pointer from uniffiClonePointer, and write stores its
 * address as an 8-byte long. read and lift wrap an incoming pointer in a new FfiEnvelopeContext.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiEnvelopeContext implements FfiConverter<FfiEnvelopeContext, Pointer> {
    public static final FfiConverterTypeFfiEnvelopeContext INSTANCE = new FfiConverterTypeFfiEnvelopeContext();

    private FfiConverterTypeFfiEnvelopeContext() {
    }

    @Override
    public long allocationSize(FfiEnvelopeContext value) {
        NullChecks.checkParameterNotNull("value", value);
        // Always 8 bytes, the width of the long address that write stores, whatever the value.
        return 8L;
    }

    @Override
    public void write(FfiEnvelopeContext value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // Goes through lower, so the address written is that of the pointer uniffiClonePointer
        // returns.
        buf.putLong(Pointer.nativeValue(lower(value)));
    }

    @Override
    public FfiEnvelopeContext lift(Pointer pointer) {
        NullChecks.checkParameterNotNull("value", pointer);
        return new FfiEnvelopeContext(pointer);
    }

    @Override
    public FfiEnvelopeContext read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // Reads the 8 bytes that write stored and rebuilds a Pointer from them before wrapping it.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public Pointer lower(FfiEnvelopeContext value) {
        NullChecks.checkParameterNotNull("value", value);
        return value.uniffiClonePointer();
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiEnvelopeContext ffiEnvelopeContext) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, ffiEnvelopeContext);
    }

    @Override
    public FfiEnvelopeContext liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }
}
