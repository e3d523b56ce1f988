/*
 * Encodes lists of FfiSyncReport as a 4-byte element count followed by each report's encoding in
 * list order, and decodes them back. allocationSize, read and write work on that layout and hand
 * each element to FfiConverterTypeFfiSyncReport.INSTANCE, while the RustBuffer lift and lower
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

public final class FfiConverterSequenceTypeFfiSyncReport implements FfiConverterRustBuffer<List<FfiSyncReport>> {

    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor prevents any other, and the converter keeps
     * no per-call state.
     */
    public static final FfiConverterSequenceTypeFfiSyncReport INSTANCE = new FfiConverterSequenceTypeFfiSyncReport();

    private FfiConverterSequenceTypeFfiSyncReport() {
    }

    @Override
    public long allocationSize(List<FfiSyncReport> value) {
        NullChecks.checkParameterNotNull("value", value);
        List<UnsignedLong> sizes = new ArrayList<>(Iterables.collectionSizeOrDefault(value));
        for (FfiSyncReport item : value) {
            long itemSize = FfiConverterTypeFfiSyncReport.INSTANCE.allocationSize(item);
            sizes.add(new UnsignedLong(itemSize));
        }
        // 4 bytes for the leading element count
        return ListSizes.sumSizes(sizes) + 4L;
    }


    @Override
    public List<FfiSyncReport> lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiSyncReport> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiSyncReport> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiSyncReport> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<FfiSyncReport> read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // A count of zero yields an empty list after consuming only these 4 bytes; a negative
        // count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<FfiSyncReport> items = new ArrayList<>(len);
        // Reports carry no individual length, so each report read must consume exactly the bytes
        // its write produced or every later report is misread.
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiSyncReport.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public void write(List<FfiSyncReport> value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // For two reports this writes the int 2 and then both encodings, in the order read
        // consumes them.
        buf.putInt(value.size());
        for (FfiSyncReport item : value) {
            FfiConverterTypeFfiSyncReport.INSTANCE.write(item, buf);
        }
    }
}
