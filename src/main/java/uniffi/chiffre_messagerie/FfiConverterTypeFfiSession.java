/*
 * Passes FfiSession objects across the boundary as native pointers rather than as serialized
 * fields. lower hands out a clone of the session's pointer, and lift wraps a received pointer in a
 * new FfiSession. In a byte buffer the pointer travels as its 8-byte address, which read turns
 * back into a Pointer.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiSession implements FfiConverter<FfiSession, Pointer> {
    public static final int $stable = 0;

    public static final FfiConverterTypeFfiSession INSTANCE;

    static {
        FfiConverterTypeFfiSession ffiConverterTypeFfiSession = new FfiConverterTypeFfiSession();
        INSTANCE = ffiConverterTypeFfiSession;
    }

    private FfiConverterTypeFfiSession() {
    }

    @Override
    public long allocationSize(FfiSession value) {
        NullChecks.checkParameterNotNull("value", value);
        // A fixed 8 bytes, the size of the long address that write puts and read gets.
        return 8L;
    }

    @Override
    public FfiSession lift(Pointer value) {
        NullChecks.checkParameterNotNull("value", value);
        // Wraps the given pointer directly; no clone is made on this side.
        return new FfiSession(value);
    }

    @Override
    public FfiSession liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public Pointer lower(FfiSession value) {
        NullChecks.checkParameterNotNull("value", value);
        return value.uniffiClonePointer();
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiSession ffiSession) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, ffiSession);
    }

    @Override
    public FfiSession read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // Reads the 8-byte address and builds a JNA Pointer from it before lifting.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(FfiSession value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // The object is serialized as the raw address of a cloned native pointer.
        buf.putLong(Pointer.nativeValue(lower(value)));
    }
}
