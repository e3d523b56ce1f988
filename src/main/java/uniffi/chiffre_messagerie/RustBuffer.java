package uniffi.chiffre_messagerie;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A byte buffer owned by the native side: capacity, length in use and data pointer, passed by
 * value.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final Companion Companion = new Companion();

    // FieldOrder fixes the layout as capacity, len, data to match the native struct. Both sizes
    // are 64-bit.
    public long capacity;
    public long len;
    public Pointer data;

    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }

    public static class ByReference extends RustBuffer implements Structure.ByReference {
    }

    /**
     * Copies another buffer's fields into this one, as a callback does with its out-parameter.
     */
    final void setValue(RustBuffer other) {
        // Only the pointer is copied, not the bytes. Both structs then refer to the same memory,
        // which must be freed once.
        this.capacity = other.capacity;
        this.len = other.len;
        this.data = other.data;
    }

    /**
     * The len bytes in use, read and written in big-endian order. A buffer without data (as an
     * empty one may come back) reads as empty.
     */
    public final ByteBuffer asByteBuffer() {
        Pointer p = this.data;
        // getByteBuffer returns a view over native memory, not a copy. It stays valid only until
        // the buffer is freed.
        ByteBuffer bytes = p == null ? ByteBuffer.allocate(0) : p.getByteBuffer(0L, this.len);
        return bytes.order(ByteOrder.BIG_ENDIAN);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A buffer of exactly size bytes, allocated by the native library.
         */
        public final ByValue alloc(long size) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            ByValue buf = UniffiLib.Companion.getINSTANCE().ffi_chiffre_messagerie_rustbuffer_alloc(size, status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            // A null pointer is rejected even when size is 0, so every buffer returned here has
            // non-null data.
            if (buf.data == null) {
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
            }
            return buf;
        }

        /**
         * The memory goes back to the native allocator. Neither this buffer nor any ByteBuffer
         * from asByteBuffer may be used afterwards.
         */
        public final void free(ByValue buf) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE().ffi_chiffre_messagerie_rustbuffer_free(buf, status);
            Chiffre_messagerieKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
