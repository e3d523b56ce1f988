/*
 * Maps each outbox status constant to a four-byte integer and back. The integer is the constant's
 * declaration position plus one, so reordering the enum's constants changes what every stored or
 * passed value means.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiOutboxStatus implements FfiConverterRustBuffer<FfiOutboxStatus> {
   public static final int $stable = 0;
   public static final FfiConverterTypeFfiOutboxStatus INSTANCE = new FfiConverterTypeFfiOutboxStatus();

   private FfiConverterTypeFfiOutboxStatus() {
   }

   /**
    * Always four bytes, the size of the single int that write puts, whatever the constant.
    */
   @Override
   public long allocationSize(FfiOutboxStatus value) {
      return 4L;
   }

   @Override
   public FfiOutboxStatus liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(FfiOutboxStatus value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public FfiOutboxStatus read(ByteBuffer buffer) {
      // Variants are encoded with 1-based indices.
      try {
         // Reading 1 gives index 0, the first constant. A 0, a negative value or one past the last
         // constant fails the array lookup and is rethrown as a RuntimeException with the cause
         // kept.
         return FfiOutboxStatus.values()[buffer.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         throw new RuntimeException("invalid enum value, something is very wrong!!", e);
      }
   }

   @Override
   public void write(FfiOutboxStatus value, ByteBuffer buffer) {
      // The first declared constant has ordinal 0 and is written as 1, which read maps back to
      // index 0.
      buffer.putInt(value.ordinal() + 1);
   }

   @Override
   public FfiOutboxStatus lift(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(FfiOutboxStatus value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
