/*
 * Puts a one-byte presence tag before an identity encoded by FfiConverterTypeFfiPublicKeyIdentity.
 * read, allocationSize and write share the same null test, so the bytes counted match the bytes
 * written. Whole-buffer lifting and lowering go through FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

/**
 * An optional FfiPublicKeyIdentity: one byte, 0 for null or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeFfiPublicKeyIdentity implements FfiConverterRustBuffer<FfiPublicKeyIdentity> {
    public static final FfiConverterOptionalTypeFfiPublicKeyIdentity INSTANCE = new FfiConverterOptionalTypeFfiPublicKeyIdentity();

    private FfiConverterOptionalTypeFfiPublicKeyIdentity() {
    }

    @Override
    public FfiPublicKeyIdentity read(ByteBuffer buf) {
        // Tag 0 means no identity; any nonzero tag is followed by an encoded identity.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeFfiPublicKeyIdentity.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize(FfiPublicKeyIdentity value) {
        if (value == null) {
            return 1L;
        }
        // The tag byte plus the size FfiConverterTypeFfiPublicKeyIdentity reports for the
        // identity.
        return 1L + FfiConverterTypeFfiPublicKeyIdentity.INSTANCE.allocationSize(value);
    }

    @Override
    public void write(FfiPublicKeyIdentity value, ByteBuffer buf) {
        if (value == null) {
            // A null identity writes only the tag.
            buf.put((byte) 0);
        } else {
            // The tag must come first so read can branch on it before the identity.
            buf.put((byte) 1);
            FfiConverterTypeFfiPublicKeyIdentity.INSTANCE.write(value, buf);
        }
    }

    @Override
    public FfiPublicKeyIdentity lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(FfiPublicKeyIdentity value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public FfiPublicKeyIdentity liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiPublicKeyIdentity value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
