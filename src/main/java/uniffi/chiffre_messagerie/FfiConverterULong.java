package uniffi.chiffre_messagerie;

import runtime.ParameterChecks;

import java.nio.ByteBuffer;

import unsigned.UnsignedLong;

/**
 * Converts unsigned 64-bit values carried in a signed long. Values above Long.MAX_VALUE appear
 * negative; 2^64-1 is held as -1.
 */
public final class FfiConverterULong implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterULong INSTANCE = new FfiConverterULong();

   @Override
   public Object lift(Object value) {
      // For a wider Number such as BigInteger, longValue keeps only the low 64 bits.
      return new UnsignedLong(this.lift_I7RO_PI(((Number)value).longValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new UnsignedLong(this.read_I7RO_PI(buffer));
   }

   @Override
   public long allocationSize(Object value) {
      return this.allocationSize_PUiSbYQ(((UnsignedLong)value).value);
   }

   @Override
   public Object lower(Object value) {
      return this.lower_VKZWuLQ(((UnsignedLong)value).value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.write_4PLdz1A(((UnsignedLong)value).value, buffer);
   }

   public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue value) {
      return ((UnsignedLong) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value)).value;
   }

   public long allocationSize_PUiSbYQ(long value) {
      // Must match the eight bytes that write_4PLdz1A puts.
      return (long)Long.BYTES;
   }

   public long lift_I7RO_PI(long value) {
      return value;
   }

   public Long lower_VKZWuLQ(long value) {
      return Long.valueOf(value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new UnsignedLong(value));
   }

   public long read_I7RO_PI(ByteBuffer buffer) {
      ParameterChecks.checkNotNullParameter("buf", buffer);
      // Reads eight bytes in the buffer's byte order and advances the position. With fewer than
      // eight remaining, getLong throws.
      return this.lift_I7RO_PI(buffer.getLong());
   }

   public void write_4PLdz1A(long value, ByteBuffer buffer) {
      ParameterChecks.checkNotNullParameter("buf", buffer);
      buffer.putLong(value);
   }

   private FfiConverterULong() {
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new UnsignedLong(this.liftFromRustBuffer_I7RO_PI(value));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer_VKZWuLQ(((UnsignedLong)value).value);
   }
}
