/*
 * Converts between a list of directory rows and their serialized form in a byte buffer. Each
 * element is handed to FfiConverterTypeFfiDirectoryRow. read and write walk the list in the same
 * order, and allocationSize sums the same pieces that write emits. The single shared INSTANCE
 * holds no state, so one object serves every caller.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of FfiDirectoryRow: a 4-byte count, then each element in order.
 */
public final class FfiConverterSequenceTypeFfiDirectoryRow implements FfiConverterRustBuffer<List<FfiDirectoryRow>> {
    public static final FfiConverterSequenceTypeFfiDirectoryRow INSTANCE = new FfiConverterSequenceTypeFfiDirectoryRow();

    private FfiConverterSequenceTypeFfiDirectoryRow() {
    }

    @Override
    public List<FfiDirectoryRow> read(ByteBuffer buf) {
        // The count is read in the buffer's own byte order. A negative count makes the ArrayList
        // constructor throw IllegalArgumentException before any element is read.
        int len = buf.getInt();
        List<FfiDirectoryRow> items = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiDirectoryRow.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public long allocationSize(List<FfiDirectoryRow> value) {
        // Starts at the 4 bytes of the count, so an empty list sizes to 4. Two rows of 10 and 6
        // bytes give 4 + 10 + 6 = 20.
        long size = 4L;
        for (FfiDirectoryRow item : value) {
            size += FfiConverterTypeFfiDirectoryRow.INSTANCE.allocationSize(item);
        }
        return size;
    }

    @Override
    public void write(List<FfiDirectoryRow> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (FfiDirectoryRow item : value) {
            FfiConverterTypeFfiDirectoryRow.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<FfiDirectoryRow> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiDirectoryRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiDirectoryRow> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiDirectoryRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
