/*
 * Converts an outbox row, made of a local id and an error string, to and from the byte form passed
 * across the native boundary. allocationSize, write and read each walk the same two fields in the
 * same order. lift, lower and their RustBuffer variants hand the buffer work to the shared default
 * implementation.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiOutboxRow implements FfiConverterRustBuffer<FfiOutboxRow> {
   public static final int $stable = 0;
   /**
    * Holds no state, so this one instance serves every conversion; the private constructor keeps
    * it the only one.
    */
   public static final FfiConverterTypeFfiOutboxRow INSTANCE = new FfiConverterTypeFfiOutboxRow();

   private FfiConverterTypeFfiOutboxRow() {
   }

   /**
    * The size is the sum of the two string sizes with no header, so it must change whenever write
    * gains or loses a field.
    */
   @Override
   public long allocationSize(FfiOutboxRow value) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      return stringConverter.allocationSize(value.getLocalId()) + stringConverter.allocationSize(value.getError());
   }

   @Override
   public FfiOutboxRow liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(FfiOutboxRow value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public FfiOutboxRow read(ByteBuffer buffer) {
      // Java evaluates constructor arguments left to right, so the first string read becomes the
      // local id and the second the error, matching write's order.
      return new FfiOutboxRow(FfiConverterString.INSTANCE.read(buffer), FfiConverterString.INSTANCE.read(buffer));
   }

   @Override
   public void write(FfiOutboxRow value, ByteBuffer buffer) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      stringConverter.write(value.getLocalId(), buffer);
      stringConverter.write(value.getError(), buffer);
   }

   @Override
   public FfiOutboxRow lift(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(FfiOutboxRow value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
