/*
 * Encodes a list of named files into a byte buffer and decodes it again, delegating each file to
 * FfiConverterTypeFfiNamedFile. The layout that write produces is the one read expects, and
 * allocationSize totals the bytes write will emit. The INSTANCE singleton carries no state between
 * calls.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of FfiNamedFile: a 4-byte count, then each element in order.
 */
public final class FfiConverterSequenceTypeFfiNamedFile implements FfiConverterRustBuffer<List<FfiNamedFile>> {
    public static final FfiConverterSequenceTypeFfiNamedFile INSTANCE = new FfiConverterSequenceTypeFfiNamedFile();

    private FfiConverterSequenceTypeFfiNamedFile() {
    }

    @Override
    public List<FfiNamedFile> read(ByteBuffer buf) {
        // An empty list arrives as a count of 0, so the loop is skipped and an empty ArrayList is
        // returned.
        int len = buf.getInt();
        List<FfiNamedFile> items = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            items.add(FfiConverterTypeFfiNamedFile.INSTANCE.read(buf));
        }
        return items;
    }

    @Override
    public long allocationSize(List<FfiNamedFile> value) {
        // The total is a long, so adding up many large elements does not wrap around as an int
        // would.
        long size = 4L;
        for (FfiNamedFile item : value) {
            size += FfiConverterTypeFfiNamedFile.INSTANCE.allocationSize(item);
        }
        return size;
    }

    @Override
    public void write(List<FfiNamedFile> value, ByteBuffer buf) {
        // The count goes first, before any element, because read needs it to know how many files
        // follow.
        buf.putInt(value.size());
        for (FfiNamedFile item : value) {
            FfiConverterTypeFfiNamedFile.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<FfiNamedFile> lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(List<FfiNamedFile> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public List<FfiNamedFile> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<FfiNamedFile> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
