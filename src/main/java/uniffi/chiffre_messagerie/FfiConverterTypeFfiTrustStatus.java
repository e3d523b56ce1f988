/*
 * Converts FfiTrustStatus values to and from a four-byte integer. write stores the constant's
 * ordinal plus one, and read maps that number back through values(), so the order of the constants
 * in FfiTrustStatus is part of the format. The lift, lower and RustBuffer-level methods pass this
 * converter to FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiTrustStatus implements FfiConverterRustBuffer<FfiTrustStatus> {
   public static final int $stable = 0;
   public static final FfiConverterTypeFfiTrustStatus INSTANCE = new FfiConverterTypeFfiTrustStatus();

   @Override
   public FfiTrustStatus lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public FfiTrustStatus read(ByteBuffer buffer) {
      NullChecks.checkParameterNotNull("buf", buffer);

      // Variants are numbered from 1 in the serialized form
      try {
         // A stored 1 gives index 0, the first constant. A stored 0 gives index -1, and a number
         // above the constant count overruns the array; both are caught below. A buffer with fewer
         // than four bytes left throws from getInt instead, which this catch does not cover.
         return FfiTrustStatus.values()[buffer.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         throw new RuntimeException("invalid enum value, something is very wrong!!", e);
      }
   }

   @Override
   public long allocationSize(FfiTrustStatus value) {
      NullChecks.checkParameterNotNull("value", value);
      // Fixed at four bytes, the size putInt uses in write, whatever the constant.
      return 4L;
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(FfiTrustStatus value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public void write(FfiTrustStatus value, ByteBuffer buffer) {
      NullChecks.checkParameterNotNull("value", value);
      NullChecks.checkParameterNotNull("buf", buffer);
      buffer.putInt(value.ordinal() + 1);
   }

   @Override
   public FfiTrustStatus liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(FfiTrustStatus value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   private FfiConverterTypeFfiTrustStatus() {
   }
}
