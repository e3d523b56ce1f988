/*
 * Serializes a list of FfiThreadRow values to and from a ByteBuffer. The layout is a four-byte
 * signed count followed by each row in list order, and FfiConverterTypeFfiThreadRow encodes every
 * row. read, write and allocationSize must agree on this count-then-rows layout, because bytes
 * written here are read back by the same rule. The RustBuffer entry points hand this singleton to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unsigned.UnsignedLong;

import sums.ListSizes;

import collections.Iterables;

public final class FfiConverterSequenceTypeFfiThreadRow implements FfiConverterRustBuffer<List<FfiThreadRow>> {
    public static final int $stable = 0;
    public static final FfiConverterSequenceTypeFfiThreadRow INSTANCE = new FfiConverterSequenceTypeFfiThreadRow();
    private FfiConverterSequenceTypeFfiThreadRow() {
    }

    @Override
    public List<FfiThreadRow> liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiThreadRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<FfiThreadRow> read(ByteBuffer buf) {
        // The count has to be read before any row. A negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int len = buf.getInt();
        ArrayList<FfiThreadRow> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeFfiThreadRow.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<FfiThreadRow> value, ByteBuffer buf) {
        
        // An empty list writes only the count 0, which is four bytes, and read turns that back
        // into an empty ArrayList.
        buf.putInt(value.size());

        for (FfiThreadRow ffithreadRow : value) {
            FfiConverterTypeFfiThreadRow.INSTANCE.write(ffithreadRow, buf);
        }
    }

    @Override
    public long allocationSize(List<FfiThreadRow> value) {
        
        // These four bytes cover the count that write puts ahead of the rows.
        long sizeForLength = 4L;

        List<UnsignedLong> allocationSizes = new ArrayList<>(Iterables.collectionSizeOrDefault(value));

        for (FfiThreadRow ffithreadRow : value) {
            allocationSizes.add(new UnsignedLong(FfiConverterTypeFfiThreadRow.INSTANCE.allocationSize(ffithreadRow)));
        }

        return sizeForLength + ListSizes.sumSizes(allocationSizes);
    }

    @Override
    public List<FfiThreadRow> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiThreadRow> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
