/*
 * Carries unsigned 8-bit values as a signed Java byte holding the same bits. The Object-typed
 * interface methods unwrap or wrap an UnsignedByte and call the matching unboxed method, which
 * works on a plain byte. Reading and writing move exactly one byte at the buffer's position. The
 * RustBuffer-level methods hand the boxed value to FfiConverter.DefaultImpls.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

import unsigned.UnsignedByte;

public final class FfiConverterUByte implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

   @Override
   public Object lift(Object value) {
      // The argument must be a Number, or the cast fails. byteValue keeps only the low eight bits,
      // so an Integer 300 becomes 44 and 255 becomes -1, which has the same bits as unsigned 255.
      return new UnsignedByte(this.liftUnboxed(((Number)value).byteValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new UnsignedByte(this.readUnboxed(buffer));
   }

   @Override
   public long allocationSize(Object value) {
      return this.allocationSizeUnboxed(((UnsignedByte)value).value);
   }

   @Override
   public Object lower(Object value) {
      return this.lowerUnboxed(((UnsignedByte)value).value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeUnboxed(((UnsignedByte)value).value, buffer);
   }

   public byte liftFromRustBufferUnboxed(RustBuffer.ByValue value) {
      // The result from DefaultImpls is cast to UnsignedByte and unwrapped to its raw byte; any
      // other type fails the cast.
      return ((UnsignedByte) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value)).value;
   }

   public long allocationSizeUnboxed(byte value) {
      // Must match the single byte that writeUnboxed puts.
      return Byte.BYTES;
   }

   public byte liftUnboxed(byte value) {
      return value;
   }

   public Byte lowerUnboxed(byte value) {
      return Byte.valueOf(value);
   }

   public RustBuffer.ByValue lowerIntoRustBufferUnboxed(byte value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new UnsignedByte(value));
   }

   public byte readUnboxed(ByteBuffer buffer) {
      NullChecks.checkParameterNotNull("buf", buffer);
      // get reads one byte and advances the position by one; an exhausted buffer throws
      // BufferUnderflowException.
      return this.liftUnboxed(buffer.get());
   }

   public void writeUnboxed(byte value, ByteBuffer buffer) {
      NullChecks.checkParameterNotNull("buf", buffer);
      buffer.put(value);
   }

   private FfiConverterUByte() {
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new UnsignedByte(this.liftFromRustBufferUnboxed(value));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBufferUnboxed(((UnsignedByte)value).value);
   }
}
