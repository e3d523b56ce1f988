/*
 * Encodes lists of FfiServer as a 4-byte element count followed by each element's encoding in list
 * order, and decodes them back. allocationSize, read and write handle that layout and pass each
 * element to FfiConverterTypeFfiServer.INSTANCE, while the RustBuffer lift and lower methods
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

public final class FfiConverterSequenceTypeFfiServer implements FfiConverterRustBuffer<List<FfiServer>> {

    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor prevents any other, and no state is kept
     * between calls.
     */
    public static final FfiConverterSequenceTypeFfiServer INSTANCE = new FfiConverterSequenceTypeFfiServer();

    private FfiConverterSequenceTypeFfiServer() {
    }

    @Override
    public long allocationSize(List<FfiServer> value) {
        NullChecks.checkParameterNotNull("value", value);
        List<UnsignedLong> sizes = new ArrayList<>(Iterables.collectionSizeOrDefault(value));
        for (FfiServer item : value) {
            long itemSize = FfiConverterTypeFfiServer.INSTANCE.allocationSize(item);
            sizes.add(new UnsignedLong(itemSize));
        }
        // 4 bytes for the leading element count
        return ListSizes.sumSizes(sizes) + 4L;
    }


    @Override
    public List<FfiServer> lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiServer> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiServer> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiServer> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<FfiServer> read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // A count of zero returns an empty list after consuming only these 4 bytes; a negative
        // count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<FfiServer> items = new ArrayList<>(len);
        // Elements carry no individual length, so each read must consume exactly what the matching
        // write produced for later elements to line up.
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiServer.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public void write(List<FfiServer> value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // For three servers this writes the int 3 and then the three encodings, in the order read
        // expects.
        buf.putInt(value.size());
        for (FfiServer item : value) {
            FfiConverterTypeFfiServer.INSTANCE.write(item, buf);
        }
    }
}
