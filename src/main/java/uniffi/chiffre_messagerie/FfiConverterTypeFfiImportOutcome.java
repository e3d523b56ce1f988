/*
 * Serializes the three-way import result as a 4-byte tag followed by the variant's payload, and
 * reads it back the same way. Tag 1 is Added with a thread id string, 2 is AlreadyKnown with no
 * payload, and 3 is NeedsConfirmation with a pending import. allocationSize, write and read must
 * keep these tags and payload orders in step.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiImportOutcome implements FfiConverterRustBuffer<FfiImportOutcome> {
    public static final FfiConverterTypeFfiImportOutcome INSTANCE = new FfiConverterTypeFfiImportOutcome();
    public static final int $stable = 0;

    private FfiConverterTypeFfiImportOutcome() {
    }

    @Override
    public FfiImportOutcome read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        // The tag is consumed first, leaving the buffer positioned at the payload, which only tags
        // 1 and 3 carry. Any other tag, such as 0 or 4, ends in a RuntimeException.
        switch (buf.getInt()) {
            case 1:
                return new FfiImportOutcome.Added(FfiConverterString.INSTANCE.read(buf));
            case 2:
                // Returns the shared singleton, so no bytes beyond the tag are read.
                return FfiImportOutcome.AlreadyKnown.INSTANCE;
            case 3:
                return new FfiImportOutcome.NeedsConfirmation(FfiConverterTypeFfiPendingImport.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize(FfiImportOutcome ffiImportOutcome) {
        NullChecks.checkParameterNotNull("value", ffiImportOutcome);
        // Each size is the payload's own size plus 4 for the int tag; AlreadyKnown is the tag
        // alone.
        if (ffiImportOutcome instanceof FfiImportOutcome.Added) {
            return FfiConverterString.INSTANCE.allocationSize(((FfiImportOutcome.Added) ffiImportOutcome).getThreadId()) + 4;
        }
        if (ffiImportOutcome instanceof FfiImportOutcome.AlreadyKnown) {
            return 4L;
        }
        if (ffiImportOutcome instanceof FfiImportOutcome.NeedsConfirmation) {
            return FfiConverterTypeFfiPendingImport.INSTANCE.allocationSize(((FfiImportOutcome.NeedsConfirmation) ffiImportOutcome).getPending()) + 4;
        }
        // Reached only for a subtype outside the three known variants.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void write(FfiImportOutcome ffiImportOutcome, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", ffiImportOutcome);
        NullChecks.checkParameterNotNull("buf", buf);
        if (ffiImportOutcome instanceof FfiImportOutcome.Added) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((FfiImportOutcome.Added) ffiImportOutcome).getThreadId(), buf);
        } else if (ffiImportOutcome instanceof FfiImportOutcome.AlreadyKnown) {
            buf.putInt(2);
        } else {
            if (!(ffiImportOutcome instanceof FfiImportOutcome.NeedsConfirmation)) {
                throw new NoWhenBranchMatchedException();
            }
            // Tag 3 must come before the pending import, matching case 3 in read.
            buf.putInt(3);
            FfiConverterTypeFfiPendingImport.INSTANCE.write(((FfiImportOutcome.NeedsConfirmation) ffiImportOutcome).getPending(), buf);
        }
    }

    /**
     * Delegates to the shared default implementation, passing this converter; the three methods
     * below do the same.
     */
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiImportOutcome ffiImportOutcome) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiImportOutcome);
    }

    @Override
    public FfiImportOutcome liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public FfiImportOutcome lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(FfiImportOutcome ffiImportOutcome) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, ffiImportOutcome);
    }
}
