/*
 * Passes a foreign-implemented HTTP round-trip object across the boundary as an 8-byte value.
 * lower stores the object in a shared static handle map and turns the returned long into a
 * Pointer. lift wraps an incoming pointer in FfiHttpRoundTripImpl without consulting the map, so
 * the two directions are not inverses.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiHttpRoundTrip implements FfiConverter<FfiHttpRoundTrip, Pointer> {
    public static final FfiConverterTypeFfiHttpRoundTrip INSTANCE = new FfiConverterTypeFfiHttpRoundTrip();
    public static final int $stable = 8;
    /**
     * Static, so every use of INSTANCE shares it; lower inserts into it and getHandleMap exposes
     * it.
     */
    private static final UniffiHandleMap<FfiHttpRoundTrip> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeFfiHttpRoundTrip() {
    }

    public final UniffiHandleMap<FfiHttpRoundTrip> getHandleMap() {
        return this.handleMap;
    }

    @Override
    public FfiHttpRoundTrip lift(Pointer pointer) {
        NullChecks.checkParameterNotNull("value", pointer);
        return new FfiHttpRoundTripImpl(pointer);
    }

    @Override
    public long allocationSize(FfiHttpRoundTrip ffiHttpRoundTrip) {
        NullChecks.checkParameterNotNull("value", ffiHttpRoundTrip);
        // One 8-byte long, matching getLong in read and putLong in write.
        return 8L;
    }

    @Override
    public Pointer lower(FfiHttpRoundTrip ffiHttpRoundTrip) {
        NullChecks.checkParameterNotNull("value", ffiHttpRoundTrip);
        // The foreign object is handed over as a handle stored in the handle map.
        return new Pointer(this.handleMap.insert(ffiHttpRoundTrip));
    }

    @Override
    public FfiHttpRoundTrip read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // The long read here is handed to lift as a native pointer, not looked up in the handle
        // map.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(FfiHttpRoundTrip ffiHttpRoundTrip, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", ffiHttpRoundTrip);
        NullChecks.checkParameterNotNull("buf", buf);
        // Writing goes through lower, so each call inserts the object into the handle map once
        // more.
        buf.putLong(Pointer.nativeValue(lower(ffiHttpRoundTrip)));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiHttpRoundTrip ffiHttpRoundTrip) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, ffiHttpRoundTrip);
    }

    @Override
    public FfiHttpRoundTrip liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }
}
