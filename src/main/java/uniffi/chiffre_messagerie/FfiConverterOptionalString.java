/*
 * Puts a one-byte presence tag before a string encoded by FfiConverterString. read, allocationSize
 * and write branch on null alike, so the size counted matches the bytes written in both cases.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

/**
 * An optional String: one byte, 0 for null or 1 followed by the value.
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    public String read(ByteBuffer buf) {
        // Only tag 0 reads as null; any nonzero tag hands the rest to FfiConverterString.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize(String value) {
        if (value == null) {
            return 1L;
        }
        // A present string costs the tag byte plus whatever FfiConverterString counts for it; null
        // costs the tag alone.
        return 1L + FfiConverterString.INSTANCE.allocationSize(value);
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        if (value == null) {
            // Null writes just the tag byte.
            buf.put((byte) 0);
        } else {
            // The tag must come before the string so read can branch on it first.
            buf.put((byte) 1);
            FfiConverterString.INSTANCE.write(value, buf);
        }
    }

    @Override
    public String lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public String liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
