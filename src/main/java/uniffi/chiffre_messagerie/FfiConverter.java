package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Converts one type between its JVM form and its native form, and writes or reads it inside a
 * buffer (big-endian).
 */
public interface FfiConverter<KotlinType, FfiType> {
    KotlinType lift(FfiType value);

    FfiType lower(KotlinType value);

    /**
     * Must advance the buffer past exactly one value's bytes, because values are read one after
     * another.
     */
    KotlinType read(ByteBuffer buf);

    /**
     * An upper bound of the bytes write puts.
     */
    long allocationSize(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);

    RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value);

    KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Writes the value into a new buffer; the buffer's length is what write used.
         */
        public static <KotlinType, FfiType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverter<KotlinType, FfiType> converter, KotlinType value) {
            // If allocationSize is too small, write throws BufferOverflowException, and the catch
            // below frees the buffer.
            RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(converter.allocationSize(value));
            try {
                // Every converter depends on big-endian order being set here.
                ByteBuffer bbuf = rbuf.data.getByteBuffer(0L, rbuf.capacity).order(ByteOrder.BIG_ENDIAN);
                converter.write(value, bbuf);
                // The length is the bytes written, which can be less than the capacity allocated.
                rbuf.len = bbuf.position();
                return rbuf;
            } catch (Throwable e) {
                RustBuffer.Companion.free(rbuf);
                throw e;
            }
        }

        /**
         * Reads one value that must fill the buffer exactly, then frees the buffer.
         */
        public static <KotlinType, FfiType> KotlinType liftFromRustBuffer(FfiConverter<KotlinType, FfiType> converter, RustBuffer.ByValue rbuf) {
            ByteBuffer byteBuf = rbuf.asByteBuffer();
            try {
                KotlinType item = converter.read(byteBuf);
                // Leftover bytes mean reader and writer disagree on the layout.
                if (byteBuf.hasRemaining()) {
                    throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
                }
                return item;
            } finally {
                // Frees the buffer whether or not reading worked, so the caller must not use rbuf
                // afterwards.
                RustBuffer.Companion.free(rbuf);
            }
        }
    }
}
