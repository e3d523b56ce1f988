/*
 * Converts a message row record field by field into a byte buffer and back, with no tag since it
 * has a single shape. The wire order is fromMe as a boolean, then content, timestampDisplay and
 * delivery as strings. read, write and allocationSize have to agree on it.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiMessageRow implements FfiConverterRustBuffer<FfiMessageRow> {
    public static final FfiConverterTypeFfiMessageRow INSTANCE = new FfiConverterTypeFfiMessageRow();
    public static final int $stable = 0;

    private FfiConverterTypeFfiMessageRow() {
    }

    @Override
    public FfiMessageRow read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // Java evaluates arguments left to right, so the four reads consume the buffer in exactly
        // the order write produced it. Reordering these arguments would misassign the three
        // strings.
        return new FfiMessageRow(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize(FfiMessageRow ffiMessageRow) {
        NullChecks.checkParameterNotNull("value", ffiMessageRow);
        // Plain sum of the four field sizes, so the order of terms does not matter.
        return FfiConverterString.INSTANCE.allocationSize(ffiMessageRow.getDelivery()) + FfiConverterString.INSTANCE.allocationSize(ffiMessageRow.getTimestampDisplay()) + FfiConverterString.INSTANCE.allocationSize(ffiMessageRow.getContent()) + FfiConverterBoolean.INSTANCE.allocationSize(ffiMessageRow.getFromMe());
    }

    @Override
    public void write(FfiMessageRow ffiMessageRow, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", ffiMessageRow);
        NullChecks.checkParameterNotNull("buf", buf);
        // This order is the wire format: changing it needs the same change in read, or strings
        // land in the wrong fields.
        FfiConverterBoolean.INSTANCE.write(ffiMessageRow.getFromMe(), buf);
        FfiConverterString.INSTANCE.write(ffiMessageRow.getContent(), buf);
        FfiConverterString.INSTANCE.write(ffiMessageRow.getTimestampDisplay(), buf);
        FfiConverterString.INSTANCE.write(ffiMessageRow.getDelivery(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiMessageRow ffiMessageRow) {
        // Delegates to the shared default implementation, passing this converter; the same holds
        // for the three methods below.
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiMessageRow);
    }

    @Override
    public FfiMessageRow liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public FfiMessageRow lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(FfiMessageRow ffiMessageRow) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, ffiMessageRow);
    }
}
