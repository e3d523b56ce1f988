/*
 * Carries unsigned 16-bit values as a signed Java short with the same bits. The Object-typed
 * methods unwrap or wrap an UnsignedShort around the unboxed methods, which read and write two
 * bytes in the buffer's byte order. The RustBuffer-level methods go through
 * FfiConverter.DefaultImpls with the boxed value.
 */
package uniffi.chiffre_messagerie;

import jvm.NullChecks;

import java.nio.ByteBuffer;

import unsigned.UnsignedShort;

public final class FfiConverterUShort implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

   @Override
   public Object lift(Object value) {
      // shortValue keeps the low 16 bits: an Integer 65535 gives -1 (bits 0xFFFF), and 70000 wraps
      // to 4464.
      return new UnsignedShort(this.liftUnboxed(((Number)value).shortValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new UnsignedShort(this.readUnboxed(buffer));
   }

   @Override
   public long allocationSize(Object value) {
      return this.allocationSizeUnboxed(((UnsignedShort)value).value);
   }

   @Override
   public Object lower(Object value) {
      return this.lowerUnboxed(((UnsignedShort)value).value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeUnboxed(((UnsignedShort)value).value, buffer);
   }

   public short liftFromRustBufferUnboxed(RustBuffer.ByValue value) {
      // Whatever DefaultImpls returns is cast to UnsignedShort, so any other type throws here.
      return ((UnsignedShort) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value)).value;
   }

   public long allocationSizeUnboxed(short value) {
      // Must match the two bytes that writeUnboxed puts.
      return Short.BYTES;
   }

   public short liftUnboxed(short value) {
      return value;
   }

   public Short lowerUnboxed(short value) {
      return Short.valueOf(value);
   }

   public RustBuffer.ByValue lowerIntoRustBufferUnboxed(short value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new UnsignedShort(value));
   }

   public short readUnboxed(ByteBuffer buffer) {
      NullChecks.checkParameterNotNull("buf", buffer);
      // getShort reads two bytes and advances the position by two; fewer remaining throws
      // BufferUnderflowException.
      return this.liftUnboxed(buffer.getShort());
   }

   public void writeUnboxed(short value, ByteBuffer buffer) {
      NullChecks.checkParameterNotNull("buf", buffer);
      buffer.putShort(value);
   }

   private FfiConverterUShort() {
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new UnsignedShort(this.liftFromRustBufferUnboxed(value));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBufferUnboxed(((UnsignedShort)value).value);
   }
}
