/*
 * Converts a password strength result to and from the byte form passed across the native boundary:
 * a score byte followed by label, warning and suggestion strings. allocationSize, write and read
 * must list these four fields in the same order, since the buffer carries no field names and a
 * mismatch would shift every later field.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiPasswordStrength implements FfiConverterRustBuffer<FfiPasswordStrength> {
   public static final int $stable = 0;
   public static final FfiConverterTypeFfiPasswordStrength INSTANCE = new FfiConverterTypeFfiPasswordStrength();

   private FfiConverterTypeFfiPasswordStrength() {
   }

   /**
    * The sum of the score's fixed size and the three string sizes, in write's order.
    */
   @Override
   public long allocationSize(FfiPasswordStrength value) {
      return FfiConverterUByte.INSTANCE.allocationSizeUnboxed(value.getScore()) + FfiConverterString.INSTANCE.allocationSize(value.getLabel()) + FfiConverterString.INSTANCE.allocationSize(value.getWarning()) + FfiConverterString.INSTANCE.allocationSize(value.getSuggestion());
   }

   @Override
   public FfiPasswordStrength liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(FfiPasswordStrength value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public FfiPasswordStrength read(ByteBuffer buffer) {
      // The score is read before the strings because write puts it first. It is held in a Java
      // byte, which is signed, so a score above 127 shows as negative unless masked with 0xFF.
      byte score = FfiConverterUByte.INSTANCE.readUnboxed(buffer);
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      // The three string reads run left to right, giving label, then warning, then suggestion.
      return new FfiPasswordStrength(score, stringConverter.read(buffer), stringConverter.read(buffer), stringConverter.read(buffer), null);
   }

   @Override
   public void write(FfiPasswordStrength value, ByteBuffer buffer) {
      FfiConverterUByte.INSTANCE.writeUnboxed(value.getScore(), buffer);
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      stringConverter.write(value.getLabel(), buffer);
      stringConverter.write(value.getWarning(), buffer);
      stringConverter.write(value.getSuggestion(), buffer);
   }

   @Override
   public FfiPasswordStrength lift(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(FfiPasswordStrength value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
