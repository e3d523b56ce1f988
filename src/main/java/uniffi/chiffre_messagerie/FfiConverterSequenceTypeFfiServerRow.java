/*
 * Encodes lists of FfiServerRow as a 4-byte element count followed by each row's encoding in list
 * order, and decodes them back. allocationSize, read and write work on that layout and hand each
 * element to FfiConverterTypeFfiServerRow.INSTANCE, while the RustBuffer lift and lower methods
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

public final class FfiConverterSequenceTypeFfiServerRow implements FfiConverterRustBuffer<List<FfiServerRow>> {

    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor prevents any other, and the converter keeps
     * no per-call state.
     */
    public static final FfiConverterSequenceTypeFfiServerRow INSTANCE = new FfiConverterSequenceTypeFfiServerRow();

    private FfiConverterSequenceTypeFfiServerRow() {
    }

    @Override
    public long allocationSize(List<FfiServerRow> value) {
        NullChecks.checkParameterNotNull("value", value);
        List<UnsignedLong> sizes = new ArrayList<>(Iterables.collectionSizeOrDefault(value));
        for (FfiServerRow item : value) {
            long itemSize = FfiConverterTypeFfiServerRow.INSTANCE.allocationSize(item);
            sizes.add(new UnsignedLong(itemSize));
        }
        // 4 bytes for the leading element count
        return ListSizes.sumSizes(sizes) + 4L;
    }


    @Override
    public List<FfiServerRow> lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiServerRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiServerRow> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiServerRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<FfiServerRow> read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // A count of zero yields an empty list after consuming only these 4 bytes; a negative
        // count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<FfiServerRow> items = new ArrayList<>(len);
        // Rows carry no individual length, so each row read must consume exactly the bytes its
        // write produced or every later row is misread.
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiServerRow.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public void write(List<FfiServerRow> value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // For one row this writes the int 1 and then that row's encoding, matching what read
        // consumes.
        buf.putInt(value.size());
        for (FfiServerRow item : value) {
            FfiConverterTypeFfiServerRow.INSTANCE.write(item, buf);
        }
    }
}
