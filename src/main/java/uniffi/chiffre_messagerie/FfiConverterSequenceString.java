/*
 * Encodes a list of strings by delegating each element to FfiConverterString after the count.
 * allocationSize and write walk the list in the same order as read, so the bytes line up, and the
 * whole-buffer methods go through FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of String: a 4-byte count, then each element in order.
 */
public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    public List<String> read(ByteBuffer buf) {
        // A negative count reaches the ArrayList constructor as a negative capacity, which throws
        // IllegalArgumentException.
        int len = buf.getInt();
        // Pre-sized to the count, so adding the elements does not grow the list.
        List<String> items = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Elements are read back to back, so a string read short or long shifts every later
            // element.
            items.add(FfiConverterString.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public long allocationSize(List<String> value) {
        // Starts at 4 for the count; e.g. two strings cost 4 plus the two sizes FfiConverterString
        // reports.
        long size = 4L;
        for (String item : value) {
            size += FfiConverterString.INSTANCE.allocationSize(item);
        }
        return size;
    }

    @Override
    public void write(List<String> value, ByteBuffer buf) {
        // The count is written before any element, matching the order read expects.
        buf.putInt(value.size());
        for (String item : value) {
            FfiConverterString.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<String> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<String> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<String> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<String> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
