/*
 * Encodes lists of FfiPendingRow as a 4-byte element count followed by each row's encoding in list
 * order, and decodes them back. allocationSize, read and write work on that layout and hand each
 * element to FfiConverterTypeFfiPendingRow.INSTANCE, while the RustBuffer lift and lower methods
 * delegate to FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unsigned.UnsignedLong;

import sums.ListSizes;

import collections.Iterables;

public final class FfiConverterSequenceTypeFfiPendingRow implements FfiConverterRustBuffer<List<FfiPendingRow>> {

    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor prevents any other, and the converter holds
     * no per-call state.
     */
    public static final FfiConverterSequenceTypeFfiPendingRow INSTANCE = new FfiConverterSequenceTypeFfiPendingRow();

    private FfiConverterSequenceTypeFfiPendingRow() {
    }

    @Override
    public long allocationSize(List<FfiPendingRow> value) {
        NullChecks.checkParameterNotNull("value", value);
        List<UnsignedLong> sizes = new ArrayList<>(Iterables.collectionSizeOrDefault(value));
        for (FfiPendingRow item : value) {
            long itemSize = FfiConverterTypeFfiPendingRow.INSTANCE.allocationSize(item);
            sizes.add(new UnsignedLong(itemSize));
        }
        // 4 bytes for the leading element count
        return ListSizes.sumSizes(sizes) + 4L;
    }


    @Override
    public List<FfiPendingRow> lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiPendingRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiPendingRow> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiPendingRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<FfiPendingRow> read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // A count of zero returns an empty list after consuming only these 4 bytes; a negative
        // count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<FfiPendingRow> items = new ArrayList<>(len);
        // No per-row length is stored, so each row read must consume exactly the bytes its write
        // produced, or every following row is decoded from the wrong offset.
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiPendingRow.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public void write(List<FfiPendingRow> value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // For two rows this writes the int 2 and then both row encodings in list order, which is
        // what read consumes.
        buf.putInt(value.size());
        for (FfiPendingRow item : value) {
            FfiConverterTypeFfiPendingRow.INSTANCE.write(item, buf);
        }
    }
}
