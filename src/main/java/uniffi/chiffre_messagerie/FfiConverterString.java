/*
 * Converts Java strings to UTF-8 in two forms. lower and lift move a whole string as the raw
 * contents of a RustBuffer, while write and read embed it in a larger buffer behind a four-byte
 * byte-length prefix. Both outgoing paths encode through toUtf8, so they fail the same way on
 * malformed input.
 */
package uniffi.chiffre_messagerie;

import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CodingErrorAction;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final int $stable = 0;
    public static final FfiConverterString INSTANCE = new FfiConverterString();
    private FfiConverterString() {
    }

    public final ByteBuffer toUtf8(String value) {
        try {
            // REPORT makes an unpaired surrogate raise a CharacterCodingException instead of being
            // replaced. The returned buffer starts at position 0 with its limit at the encoded
            // byte count, which lower and write use as the length.
            return Charsets.UTF_8.newEncoder().onMalformedInput(CodingErrorAction.REPORT).encode(CharBuffer.wrap(value));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    @Override
    public long allocationSize(String value) {
        // This is an upper bound, since each UTF-16 char takes at most three UTF-8 bytes. For
        // "héllo" it gives 4 + 5*3 = 19, while write uses only 4 + 6 = 10.
        return 4L + (((long) value.length()) * 3);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        ByteBuffer byteBuffer = toUtf8(value);
        // No length prefix is written here. The RustBuffer's own length, sized from the limit,
        // carries the byte count.
        RustBuffer.ByValue rustBuf = RustBuffer.Companion.alloc(byteBuffer.limit());
        rustBuf.asByteBuffer().put(byteBuffer);
        return rustBuf;
    }

    @Override
    public String liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public String lift(RustBuffer.ByValue value) {
        try {
            byte[] byteArray = new byte[(int) value.len];
            value.asByteBuffer().get(byteArray);
            return new String(byteArray, Charsets.UTF_8);
        } finally {
            // The buffer is freed even when decoding throws, so the caller must not use value
            // after lift.
            RustBuffer.Companion.free(value);
        }
    }

    @Override
    public String read(ByteBuffer buf) {
        byte[] byteArray = new byte[buf.getInt()];
        buf.get(byteArray);
        return new String(byteArray, Charsets.UTF_8);
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        ByteBuffer byteBuffer = toUtf8(value);
        buf.putInt(byteBuffer.limit());
        buf.put(byteBuffer);
    }
}
