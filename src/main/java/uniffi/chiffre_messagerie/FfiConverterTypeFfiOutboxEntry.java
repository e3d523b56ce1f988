/*
 * Converts an outbox entry record into a byte buffer and back, one field at a time with no leading
 * tag. The fixed order is localId, threadId, status, createdAt, lastAttemptAt and lastError. The
 * status is written by its own converter and the last two by optional converters. read, write and
 * allocationSize each walk all six fields.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiOutboxEntry implements FfiConverterRustBuffer<FfiOutboxEntry> {
    public static final FfiConverterTypeFfiOutboxEntry INSTANCE = new FfiConverterTypeFfiOutboxEntry();
    public static final int $stable = 0;

    private FfiConverterTypeFfiOutboxEntry() {
    }

    @Override
    public FfiOutboxEntry read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // Left-to-right argument evaluation makes the six reads consume fields in the order write
        // emits them. The two leading strings are localId then threadId, so swapping them here
        // would silently exchange the ids.
        return new FfiOutboxEntry(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeFfiOutboxStatus.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize(FfiOutboxEntry ffiOutboxEntry) {
        NullChecks.checkParameterNotNull("value", ffiOutboxEntry);
        // The terms are summed in reverse field order, which does not matter for a total.
        // createdAt is a plain long. lastAttemptAt and lastError go
        // through optional converters, so they may be null.
        return FfiConverterOptionalString.INSTANCE.allocationSize(ffiOutboxEntry.getLastError()) + FfiConverterOptionalLong.INSTANCE.allocationSize(ffiOutboxEntry.getLastAttemptAt()) + FfiConverterLong.INSTANCE.allocationSize(ffiOutboxEntry.getCreatedAt()) + FfiConverterTypeFfiOutboxStatus.INSTANCE.allocationSize(ffiOutboxEntry.getStatus()) + FfiConverterString.INSTANCE.allocationSize(ffiOutboxEntry.getThreadId()) + FfiConverterString.INSTANCE.allocationSize(ffiOutboxEntry.getLocalId());
    }

    @Override
    public void write(FfiOutboxEntry ffiOutboxEntry, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", ffiOutboxEntry);
        NullChecks.checkParameterNotNull("buf", buf);
        // Wire order starts here; every line below must stay in step with the argument order in
        // read.
        FfiConverterString.INSTANCE.write(ffiOutboxEntry.getLocalId(), buf);
        FfiConverterString.INSTANCE.write(ffiOutboxEntry.getThreadId(), buf);
        // The status is delegated to FfiConverterTypeFfiOutboxStatus, so its byte width is decided
        // there, not here.
        FfiConverterTypeFfiOutboxStatus.INSTANCE.write(ffiOutboxEntry.getStatus(), buf);
        FfiConverterLong.INSTANCE.write(ffiOutboxEntry.getCreatedAt(), buf);
        FfiConverterOptionalLong.INSTANCE.write(ffiOutboxEntry.getLastAttemptAt(), buf);
        FfiConverterOptionalString.INSTANCE.write(ffiOutboxEntry.getLastError(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiOutboxEntry ffiOutboxEntry) {
        // Delegates to the shared default implementation with this converter, as do the three
        // methods after it.
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiOutboxEntry);
    }

    @Override
    public FfiOutboxEntry liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public FfiOutboxEntry lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(FfiOutboxEntry ffiOutboxEntry) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, ffiOutboxEntry);
    }
}
