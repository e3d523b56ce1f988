/*
 * Encodes lists of FfiOutboxRow as a 4-byte element count followed by each row's encoding in list
 * order, and decodes them back. allocationSize, read and write work on that layout and pass each
 * element to FfiConverterTypeFfiOutboxRow.INSTANCE, while the RustBuffer lift and lower methods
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

public final class FfiConverterSequenceTypeFfiOutboxRow implements FfiConverterRustBuffer<List<FfiOutboxRow>> {

    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor prevents any other, and the converter keeps
     * no per-call state.
     */
    public static final FfiConverterSequenceTypeFfiOutboxRow INSTANCE = new FfiConverterSequenceTypeFfiOutboxRow();

    private FfiConverterSequenceTypeFfiOutboxRow() {
    }

    @Override
    public long allocationSize(List<FfiOutboxRow> value) {
        NullChecks.checkParameterNotNull("value", value);
        List<UnsignedLong> sizes = new ArrayList<>(Iterables.collectionSizeOrDefault(value));
        for (FfiOutboxRow item : value) {
            long itemSize = FfiConverterTypeFfiOutboxRow.INSTANCE.allocationSize(item);
            sizes.add(new UnsignedLong(itemSize));
        }
        // 4 bytes for the leading element count
        return ListSizes.sumSizes(sizes) + 4L;
    }


    @Override
    public List<FfiOutboxRow> lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiOutboxRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiOutboxRow> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiOutboxRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<FfiOutboxRow> read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // A count of zero yields an empty list after consuming only these 4 bytes; a negative
        // count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<FfiOutboxRow> items = new ArrayList<>(len);
        // Rows carry no individual length, so each row read must consume exactly the bytes the
        // matching write produced or every later row is misread.
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiOutboxRow.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public void write(List<FfiOutboxRow> value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // For three rows this writes the int 3 and then the three row encodings, the order read
        // expects.
        buf.putInt(value.size());
        for (FfiOutboxRow item : value) {
            FfiConverterTypeFfiOutboxRow.INSTANCE.write(item, buf);
        }
    }
}
