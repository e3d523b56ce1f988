/*
 * Carries unsigned 32-bit values as a signed Java int with the same bits. The Object-typed methods
 * unwrap or wrap an UnsignedInt around the unboxed methods, which read and write four bytes in the
 * buffer's byte order. The RustBuffer-level methods pass the boxed value to
 * FfiConverter.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

import unsigned.UnsignedInt;

public final class FfiConverterUInt implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

   @Override
   public Object lift(Object value) {
      // intValue keeps the low 32 bits, so a Long 4294967295 lifts to -1, whose bits are unsigned
      // 4294967295.
      return new UnsignedInt(this.liftUnboxed(((Number)value).intValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new UnsignedInt(this.readUnboxed(buffer));
   }

   @Override
   public long allocationSize(Object value) {
      return this.allocationSizeUnboxed(((UnsignedInt)value).value);
   }

   @Override
   public Object lower(Object value) {
      return this.lowerUnboxed(((UnsignedInt)value).value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeUnboxed(((UnsignedInt)value).value, buffer);
   }

   public int liftFromRustBufferUnboxed(RustBuffer.ByValue value) {
      // The object DefaultImpls returns must be an UnsignedInt, or the cast throws.
      return ((UnsignedInt) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value)).value;
   }

   public long allocationSizeUnboxed(int value) {
      // Must match the four bytes that writeUnboxed puts.
      return Integer.BYTES;
   }

   public int liftUnboxed(int value) {
      return value;
   }

   public Integer lowerUnboxed(int value) {
      return Integer.valueOf(value);
   }

   public RustBuffer.ByValue lowerIntoRustBufferUnboxed(int value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new UnsignedInt(value));
   }

   public int readUnboxed(ByteBuffer buffer) {
      NullChecks.checkParameterNotNull("buf", buffer);
      // getInt reads four bytes in the buffer's byte order and advances the position by four;
      // fewer than four remaining throws BufferUnderflowException.
      return this.liftUnboxed(buffer.getInt());
   }

   public void writeUnboxed(int value, ByteBuffer buffer) {
      NullChecks.checkParameterNotNull("buf", buffer);
      buffer.putInt(value);
   }

   private FfiConverterUInt() {
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new UnsignedInt(this.liftFromRustBufferUnboxed(value));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBufferUnboxed(((UnsignedInt)value).value);
   }
}
