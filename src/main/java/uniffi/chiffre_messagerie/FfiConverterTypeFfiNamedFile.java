/*
 * Serializes a named file as its name string followed by its byte array, and reads the two back in
 * that order. With no tag, the record's layout is fixed by the order of the calls in read and
 * write.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiNamedFile implements FfiConverterRustBuffer<FfiNamedFile> {
    public static final FfiConverterTypeFfiNamedFile INSTANCE = new FfiConverterTypeFfiNamedFile();
    public static final int $stable = 0;

    private FfiConverterTypeFfiNamedFile() {
    }

    @Override
    public FfiNamedFile read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // Arguments are evaluated left to right, so the name is read before the bytes, matching
        // write.
        return new FfiNamedFile(FfiConverterString.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize(FfiNamedFile ffiNamedFile) {
        NullChecks.checkParameterNotNull("value", ffiNamedFile);
        // Size is the two field sizes added together; no tag bytes are counted since there is only
        // one shape.
        return FfiConverterByteArray.INSTANCE.allocationSize(ffiNamedFile.getBytes()) + FfiConverterString.INSTANCE.allocationSize(ffiNamedFile.getName());
    }

    @Override
    public void write(FfiNamedFile ffiNamedFile, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", ffiNamedFile);
        NullChecks.checkParameterNotNull("buf", buf);
        // Name must be written first; swapping these two lines would need the same swap in read.
        FfiConverterString.INSTANCE.write(ffiNamedFile.getName(), buf);
        FfiConverterByteArray.INSTANCE.write(ffiNamedFile.getBytes(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiNamedFile ffiNamedFile) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiNamedFile);
    }

    @Override
    public FfiNamedFile liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public FfiNamedFile lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(FfiNamedFile ffiNamedFile) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, ffiNamedFile);
    }
}
