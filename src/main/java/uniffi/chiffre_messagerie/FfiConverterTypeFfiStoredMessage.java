/*
 * Serializes an FfiStoredMessage as message id (string), from-me flag (boolean), content (string)
 * and timestamp (long), in that order. write, read and allocationSize each walk the same sequence
 * with the matching element converter, so all three must change together. RustBuffer lifting and
 * lowering go through FfiConverterRustBuffer's default implementations with this singleton.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiStoredMessage implements FfiConverterRustBuffer<FfiStoredMessage> {
    public static final int $stable = 0;

    public static final FfiConverterTypeFfiStoredMessage INSTANCE;

    static {
        FfiConverterTypeFfiStoredMessage ffiConverterTypeFfiStoredMessage = new FfiConverterTypeFfiStoredMessage();
        INSTANCE = ffiConverterTypeFfiStoredMessage;
    }

    private FfiConverterTypeFfiStoredMessage() {
    }

    @Override
    public long allocationSize(FfiStoredMessage value) {
        NullChecks.checkParameterNotNull("value", value);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The element types are mixed: two strings, one boolean and one long, each sized by its
        // own converter and then summed.
        return ( ffiConverterString.allocationSize(value.getMessageId()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getFromMe()) ) + ffiConverterString.allocationSize(value.getContent()) + FfiConverterLong.INSTANCE.allocationSize(value.getTimestamp());
    }

    @Override
    public FfiStoredMessage lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public FfiStoredMessage liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(FfiStoredMessage ffiStoredMessage) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, ffiStoredMessage);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(FfiStoredMessage ffiStoredMessage) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiStoredMessage);
    }

    @Override
    public FfiStoredMessage read(ByteBuffer buf) {
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The boolean sits between the two strings, so reading with the wrong converter at any
        // step would misalign every later field. Left-to-right argument evaluation keeps the reads
        // in buffer order.
        return new FfiStoredMessage(ffiConverterString.read(buf), FfiConverterBoolean.INSTANCE.read(buf), ffiConverterString.read(buf), FfiConverterLong.INSTANCE.read(buf));
    }

    @Override
    public void write(FfiStoredMessage value, ByteBuffer buf) {
        NullChecks.checkParameterNotNull("value", value);
        NullChecks.checkParameterNotNull("buf", buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getMessageId(), buf);
        // The flag is written right after the id and before the content, which is the position
        // read expects.
        FfiConverterBoolean.INSTANCE.write(value.getFromMe(), buf);
        ffiConverterString.write(value.getContent(), buf);
        FfiConverterLong.INSTANCE.write(value.getTimestamp(), buf);
    }
}
