/*
 * Encodes an FfiDirectory as two consecutive row sequences, admins then users. Each sequence uses
 * the count-then-rows form of FfiConverterSequenceTypeFfiDirectoryRow, and allocationSize adds the
 * two sequence sizes.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiDirectory implements FfiConverterRustBuffer<FfiDirectory> {
    public static final int $stable = 0;
    public static final FfiConverterTypeFfiDirectory INSTANCE = new FfiConverterTypeFfiDirectory();
    private FfiConverterTypeFfiDirectory() {
    }

    @Override
    public FfiDirectory liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiDirectory value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public FfiDirectory read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the first sequence in the buffer becomes the
        // first constructor argument. Because write puts admins first, the constructor's parameter
        // order has to match.
        return new FfiDirectory(FfiConverterSequenceTypeFfiDirectoryRow.INSTANCE.read(buf), FfiConverterSequenceTypeFfiDirectoryRow.INSTANCE.read(buf));
    }

    @Override
    public void write(FfiDirectory value, ByteBuffer buf) {
        FfiConverterSequenceTypeFfiDirectoryRow.INSTANCE.write(value.getAdmins(), buf);
        // Users must follow admins. Swapping these two lines without swapping the reads would
        // exchange the two lists.
        FfiConverterSequenceTypeFfiDirectoryRow.INSTANCE.write(value.getUsers(), buf);
    }

    @Override
    public long allocationSize(FfiDirectory value) {
        return FfiConverterSequenceTypeFfiDirectoryRow.INSTANCE.allocationSize(value.getAdmins()) + FfiConverterSequenceTypeFfiDirectoryRow.INSTANCE.allocationSize(value.getUsers());
    }

    @Override
    public FfiDirectory lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(FfiDirectory value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
