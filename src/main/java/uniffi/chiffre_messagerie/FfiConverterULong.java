/*
 * Carries unsigned 64-bit values as a signed Java long with the same bits. The Object-typed
 * methods unwrap or wrap an UnsignedLong and call the unboxed methods, which read and write eight
 * bytes in the buffer's byte order. The RustBuffer-level methods pass the boxed value to
 * FfiConverter.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

import unsigned.UnsignedLong;

public final class FfiConverterULong implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterULong INSTANCE = new FfiConverterULong();

   @Override
   public Object lift(Object value) {
      // For a BigInteger, longValue keeps the low 64 bits, so 2^64 - 1 becomes -1. A Double is
      // truncated toward zero instead.
      return new UnsignedLong(this.liftUnboxed(((Number)value).longValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new UnsignedLong(this.readUnboxed(buffer));
   }

   @Override
   public long allocationSize(Object value) {
      return this.allocationSizeUnboxed(((UnsignedLong)value).value);
   }

   @Override
   public Object lower(Object value) {
      // The boxed Long is signed, so unsigned values at or above 2^63 show as negative but keep
      // their bits.
      return this.lowerUnboxed(((UnsignedLong)value).value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeUnboxed(((UnsignedLong)value).value, buffer);
   }

   public long liftFromRustBufferUnboxed(RustBuffer.ByValue value) {
      return ((UnsignedLong) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value)).value;
   }

   public long allocationSizeUnboxed(long value) {
      // Must match the eight bytes that writeUnboxed puts.
      return Long.BYTES;
   }

   public long liftUnboxed(long value) {
      return value;
   }

   public Long lowerUnboxed(long value) {
      return Long.valueOf(value);
   }

   public RustBuffer.ByValue lowerIntoRustBufferUnboxed(long value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new UnsignedLong(value));
   }

   public long readUnboxed(ByteBuffer buffer) {
      NullChecks.checkParameterNotNull("buf", buffer);
      // getLong reads eight bytes and advances the position by eight; a shorter remainder throws
      // BufferUnderflowException.
      return this.liftUnboxed(buffer.getLong());
   }

   public void writeUnboxed(long value, ByteBuffer buffer) {
      NullChecks.checkParameterNotNull("buf", buffer);
      buffer.putLong(value);
   }

   private FfiConverterULong() {
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new UnsignedLong(this.liftFromRustBufferUnboxed(value));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBufferUnboxed(((UnsignedLong)value).value);
   }
}
