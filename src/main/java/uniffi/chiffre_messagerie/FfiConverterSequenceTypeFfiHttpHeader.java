/*
 * Serializes a list of HTTP headers into a byte buffer and back, with
 * FfiConverterTypeFfiHttpHeader handling each element. write emits the count and then each header,
 * and read consumes them in the same order. allocationSize adds the element sizes to the count's 4
 * bytes. The shared INSTANCE is stateless.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of FfiHttpHeader: a 4-byte count, then each element in order.
 */
public final class FfiConverterSequenceTypeFfiHttpHeader implements FfiConverterRustBuffer<List<FfiHttpHeader>> {
    public static final FfiConverterSequenceTypeFfiHttpHeader INSTANCE = new FfiConverterSequenceTypeFfiHttpHeader();

    private FfiConverterSequenceTypeFfiHttpHeader() {
    }

    @Override
    public List<FfiHttpHeader> read(ByteBuffer buf) {
        int len = buf.getInt();
        // Pre-sizes the list to the count read. The loop then consumes exactly len elements, which
        // leaves the buffer positioned just after the last header.
        List<FfiHttpHeader> items = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiHttpHeader.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public long allocationSize(List<FfiHttpHeader> value) {
        long size = 4L;
        for (FfiHttpHeader item : value) {
            size += FfiConverterTypeFfiHttpHeader.INSTANCE.allocationSize(item);
        }
        return size;
    }

    @Override
    public void write(List<FfiHttpHeader> value, ByteBuffer buf) {
        // This int is what read later takes as its loop bound, so the count and the elements that
        // follow must match one for one.
        buf.putInt(value.size());
        for (FfiHttpHeader item : value) {
            FfiConverterTypeFfiHttpHeader.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<FfiHttpHeader> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiHttpHeader> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiHttpHeader> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiHttpHeader> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
