/*
 * Encodes lists of FfiStoredMessage as a 4-byte element count followed by each message's encoding
 * in list order, and decodes them back. allocationSize, read and write handle that layout and pass
 * each element to FfiConverterTypeFfiStoredMessage.INSTANCE, while the RustBuffer lift and lower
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

public final class FfiConverterSequenceTypeFfiStoredMessage implements FfiConverterRustBuffer<List<FfiStoredMessage>> {

    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor prevents any other, and no state is held
     * between calls.
     */
    public static final FfiConverterSequenceTypeFfiStoredMessage INSTANCE = new FfiConverterSequenceTypeFfiStoredMessage();

    private FfiConverterSequenceTypeFfiStoredMessage() {
    }

    @Override
    public long allocationSize(List<FfiStoredMessage> value) {
        NullChecks.checkParameterNotNull("value", value);
        List<UnsignedLong> sizes = new ArrayList<>(Iterables.collectionSizeOrDefault(value));
        for (FfiStoredMessage item : value) {
            long itemSize = FfiConverterTypeFfiStoredMessage.INSTANCE.allocationSize(item);
            sizes.add(new UnsignedLong(itemSize));
        }
        // 4 bytes for the leading element count
        return ListSizes.sumSizes(sizes) + 4L;
    }


    @Override
    public List<FfiStoredMessage> lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiStoredMessage> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiStoredMessage> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiStoredMessage> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public List<FfiStoredMessage> read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // A count of zero returns an empty list after consuming only these 4 bytes; a negative
        // count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<FfiStoredMessage> items = new ArrayList<>(len);
        // Messages carry no individual length, so each read must consume exactly the bytes the
        // matching write produced, or every following message is decoded from the wrong offset.
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiStoredMessage.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public void write(List<FfiStoredMessage> value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        // For four messages this writes the int 4 and then the four encodings in list order, the
        // layout read expects.
        buf.putInt(value.size());
        for (FfiStoredMessage item : value) {
            FfiConverterTypeFfiStoredMessage.INSTANCE.write(item, buf);
        }
    }
}
