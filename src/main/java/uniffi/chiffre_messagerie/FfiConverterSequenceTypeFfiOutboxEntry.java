/*
 * Turns a list of outbox entries into serialized buffer bytes and back, with
 * FfiConverterTypeFfiOutboxEntry doing each entry. read, write and allocationSize all walk the
 * entries in list order. INSTANCE is the only object, since the constructor is private.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of FfiOutboxEntry: a 4-byte count, then each element in order.
 */
public final class FfiConverterSequenceTypeFfiOutboxEntry implements FfiConverterRustBuffer<List<FfiOutboxEntry>> {
    public static final FfiConverterSequenceTypeFfiOutboxEntry INSTANCE = new FfiConverterSequenceTypeFfiOutboxEntry();

    private FfiConverterSequenceTypeFfiOutboxEntry() {
    }

    @Override
    public List<FfiOutboxEntry> read(ByteBuffer buf) {
        int len = buf.getInt();
        // Entries are appended in the order they are read, so the list order here matches the
        // order in which they were written.
        List<FfiOutboxEntry> items = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiOutboxEntry.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public long allocationSize(List<FfiOutboxEntry> value) {
        long size = 4L;
        for (FfiOutboxEntry item : value) {
            size += FfiConverterTypeFfiOutboxEntry.INSTANCE.allocationSize(item);
        }
        return size;
    }

    @Override
    public void write(List<FfiOutboxEntry> value, ByteBuffer buf) {
        // The buffer needs room for allocationSize(value) bytes, because putInt and each element
        // write advance its position. Too little room raises BufferOverflowException partway
        // through the write.
        buf.putInt(value.size());
        for (FfiOutboxEntry item : value) {
            FfiConverterTypeFfiOutboxEntry.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<FfiOutboxEntry> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiOutboxEntry> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiOutboxEntry> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiOutboxEntry> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
