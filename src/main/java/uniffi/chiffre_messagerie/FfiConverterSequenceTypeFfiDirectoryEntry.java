/*
 * Encodes a list of directory entries by writing a count and delegating each element to
 * FfiConverterTypeFfiDirectoryEntry. read, allocationSize and write walk the elements in the same
 * order, so the bytes written match the bytes read back. Lifting from and lowering into a whole
 * buffer go through FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of FfiDirectoryEntry: a 4-byte count, then each element in order.
 */
public final class FfiConverterSequenceTypeFfiDirectoryEntry implements FfiConverterRustBuffer<List<FfiDirectoryEntry>> {
    public static final FfiConverterSequenceTypeFfiDirectoryEntry INSTANCE = new FfiConverterSequenceTypeFfiDirectoryEntry();

    private FfiConverterSequenceTypeFfiDirectoryEntry() {
    }

    @Override
    public List<FfiDirectoryEntry> read(ByteBuffer buf) {
        // The count comes first; a negative value fails when it is used as the ArrayList capacity.
        int len = buf.getInt();
        // Sized to the count up front so the list does not grow while entries are added.
        List<FfiDirectoryEntry> items = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Each entry starts right where the previous one ended, so a misread entry shifts all
            // later ones.
            items.add(FfiConverterTypeFfiDirectoryEntry.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public long allocationSize(List<FfiDirectoryEntry> value) {
        // 4 bytes for the count plus each entry's own size; an empty list costs exactly 4.
        long size = 4L;
        for (FfiDirectoryEntry item : value) {
            size += FfiConverterTypeFfiDirectoryEntry.INSTANCE.allocationSize(item);
        }
        return size;
    }

    @Override
    public void write(List<FfiDirectoryEntry> value, ByteBuffer buf) {
        // The count precedes the entries so read knows how many to take.
        buf.putInt(value.size());
        for (FfiDirectoryEntry item : value) {
            FfiConverterTypeFfiDirectoryEntry.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<FfiDirectoryEntry> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiDirectoryEntry> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiDirectoryEntry> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiDirectoryEntry> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
