/*
 * Maps a list of message rows to and from the serialized buffer form, one element at a time
 * through FfiConverterTypeFfiMessageRow. Reading and writing use the same layout and order.
 * allocationSize gives the byte total that write fills. One stateless INSTANCE is shared by all
 * callers.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of FfiMessageRow: a 4-byte count, then each element in order.
 */
public final class FfiConverterSequenceTypeFfiMessageRow implements FfiConverterRustBuffer<List<FfiMessageRow>> {
    public static final FfiConverterSequenceTypeFfiMessageRow INSTANCE = new FfiConverterSequenceTypeFfiMessageRow();

    private FfiConverterSequenceTypeFfiMessageRow() {
    }

    @Override
    public List<FfiMessageRow> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<FfiMessageRow> items = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiMessageRow.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public long allocationSize(List<FfiMessageRow> value) {
        // 4 bytes for the count plus each row's own size: three rows of 12 bytes each give 4 + 36
        // = 40.
        long size = 4L;
        for (FfiMessageRow item : value) {
            size += FfiConverterTypeFfiMessageRow.INSTANCE.allocationSize(item);
        }
        return size;
    }

    @Override
    public void write(List<FfiMessageRow> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (FfiMessageRow item : value) {
            FfiConverterTypeFfiMessageRow.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<FfiMessageRow> lift(RustBuffer.ByValue value) {
        // lift and the three methods after it pass this converter to the shared
        // FfiConverterRustBuffer.DefaultImpls code instead of handling buffers here.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiMessageRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiMessageRow> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiMessageRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
