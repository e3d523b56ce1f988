/*
 * Encodes lists of FfiThreadDisplay as a 4-byte element count followed by each element's encoding
 * in list order, and decodes them back. allocationSize, read and write handle that layout and pass
 * each element to FfiConverterTypeFfiThreadDisplay.INSTANCE, while the RustBuffer lift and lower
 * methods delegate to FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unsigned.UnsignedLong;

import sums.ListSizes;

import collections.Iterables;

public final class FfiConverterSequenceTypeFfiThreadDisplay implements FfiConverterRustBuffer<List<FfiThreadDisplay>> {

    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor prevents any other, and no state is kept
     * between calls.
     */
    public static final FfiConverterSequenceTypeFfiThreadDisplay INSTANCE = new FfiConverterSequenceTypeFfiThreadDisplay();

    private FfiConverterSequenceTypeFfiThreadDisplay() {
    }

    @Override
    public long allocationSize(List<FfiThreadDisplay> value) {
        NullChecks.checkParameterNotNull("value", value);
        List<UnsignedLong> sizes = new ArrayList<>(Iterables.collectionSizeOrDefault(value));
        for (FfiThreadDisplay item : value) {
            long itemSize = FfiConverterTypeFfiThreadDisplay.INSTANCE.allocationSize(item);
            sizes.add(new UnsignedLong(itemSize));
        }
        // 4 bytes for the leading element count
        return ListSizes.sumSizes(sizes) + 4L;
    }


    @Override
    public List<FfiThreadDisplay> lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiThreadDisplay> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiThreadDisplay> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiThreadDisplay> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<FfiThreadDisplay> read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // A count of zero returns an empty list after consuming only these 4 bytes; a negative
        // count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<FfiThreadDisplay> items = new ArrayList<>(len);
        // Elements carry no individual length, so each read must consume exactly what the matching
        // write produced, or every following element is decoded from the wrong offset.
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiThreadDisplay.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public void write(List<FfiThreadDisplay> value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // For three elements this writes the int 3 and then the three encodings in list order,
        // which is what read expects.
        buf.putInt(value.size());
        for (FfiThreadDisplay item : value) {
            FfiConverterTypeFfiThreadDisplay.INSTANCE.write(item, buf);
        }
    }
}
