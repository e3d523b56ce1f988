package uniffi.chiffre_messagerie;

import runtime.ParameterChecks;

import java.nio.ByteBuffer;

import unsigned.UnsignedInt;

/**
 * Converts unsigned 32-bit values carried in a signed int. The bits pass through unchanged, so
 * 4294967295 is held as -1.
 */
public final class FfiConverterUInt implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

   @Override
   public Object lift(Object value) {
      // intValue keeps only the low 32 bits of the Number.
      return new UnsignedInt(this.lift_OGnWXxg(((Number)value).intValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new UnsignedInt(this.read_OGnWXxg(buffer));
   }

   @Override
   public long allocationSize(Object value) {
      return this.allocationSize_j8A87jM(((UnsignedInt)value).value);
   }

   @Override
   public Object lower(Object value) {
      return this.lower_WZ4Q5Ns(((UnsignedInt)value).value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.write_qim9Vi0(((UnsignedInt)value).value, buffer);
   }

   public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue value) {
      return ((UnsignedInt) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value)).value;
   }

   public long allocationSize_j8A87jM(int value) {
      // Must match the four bytes that write_qim9Vi0 puts.
      return (long)Integer.BYTES;
   }

   public int lift_OGnWXxg(int value) {
      return value;
   }

   public Integer lower_WZ4Q5Ns(int value) {
      return Integer.valueOf(value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new UnsignedInt(value));
   }

   public int read_OGnWXxg(ByteBuffer buffer) {
      ParameterChecks.checkNotNullParameter("buf", buffer);
      // Reads four bytes in the buffer's byte order and advances the position. With fewer than
      // four remaining, getInt throws.
      return this.lift_OGnWXxg(buffer.getInt());
   }

   public void write_qim9Vi0(int value, ByteBuffer buffer) {
      ParameterChecks.checkNotNullParameter("buf", buffer);
      buffer.putInt(value);
   }

   private FfiConverterUInt() {
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new UnsignedInt(this.liftFromRustBuffer_OGnWXxg(value));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer_WZ4Q5Ns(((UnsignedInt)value).value);
   }
}
