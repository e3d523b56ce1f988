/*
 * Encodes an FfiDirectoryEntry as nine fields back to back, with no tag or overall length. Seven
 * of the fields are strings, each with its four-byte length prefix; the other two are an entry
 * kind and a trust status, encoded by their own converters. read, write and allocationSize take
 * the fields in the same order: fileName, kind, lastname, firstname, role, organisation, trust,
 * trustLabel, fingerprintDisplay. That order alone defines the format.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiDirectoryEntry implements FfiConverterRustBuffer<FfiDirectoryEntry> {
    public static final int $stable = 0;
    public static final FfiConverterTypeFfiDirectoryEntry INSTANCE = new FfiConverterTypeFfiDirectoryEntry();
    private FfiConverterTypeFfiDirectoryEntry() {
    }

    @Override
    public FfiDirectoryEntry liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiDirectoryEntry value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public FfiDirectoryEntry read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each read consumes the next field in the
        // buffer. The constructor's parameter order must therefore follow the write order below.
        return new FfiDirectoryEntry(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeFfiEntryKind.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeFfiTrustStatus.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(FfiDirectoryEntry value, ByteBuffer buf) {
        // Inserting, dropping or reordering a field here without the same change in read and
        // allocationSize shifts every later field when the bytes are read back.
        FfiConverterString.INSTANCE.write(value.getFileName(), buf);
        FfiConverterTypeFfiEntryKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getLastname(), buf);
        FfiConverterString.INSTANCE.write(value.getFirstname(), buf);
        FfiConverterString.INSTANCE.write(value.getRole(), buf);
        FfiConverterString.INSTANCE.write(value.getOrganisation(), buf);
        FfiConverterTypeFfiTrustStatus.INSTANCE.write(value.getTrust(), buf);
        FfiConverterString.INSTANCE.write(value.getTrustLabel(), buf);
        FfiConverterString.INSTANCE.write(value.getFingerprintDisplay(), buf);
    }

    @Override
    public long allocationSize(FfiDirectoryEntry value) {
        // Each of the seven strings counts as 4 plus 3 per char. An entry whose strings are all
        // empty therefore counts 28 bytes, plus whatever the kind and trust converters report.
        return FfiConverterString.INSTANCE.allocationSize(value.getFileName()) + FfiConverterTypeFfiEntryKind.INSTANCE.allocationSize(value.getKind()) + FfiConverterString.INSTANCE.allocationSize(value.getLastname()) + FfiConverterString.INSTANCE.allocationSize(value.getFirstname()) + FfiConverterString.INSTANCE.allocationSize(value.getRole()) + FfiConverterString.INSTANCE.allocationSize(value.getOrganisation()) + FfiConverterTypeFfiTrustStatus.INSTANCE.allocationSize(value.getTrust()) + FfiConverterString.INSTANCE.allocationSize(value.getTrustLabel()) + FfiConverterString.INSTANCE.allocationSize(value.getFingerprintDisplay());
    }

    @Override
    public FfiDirectoryEntry lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(FfiDirectoryEntry value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
