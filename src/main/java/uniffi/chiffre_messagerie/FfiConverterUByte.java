package uniffi.chiffre_messagerie;

import runtime.ParameterChecks;

import java.nio.ByteBuffer;

import unsigned.UnsignedByte;

/**
 * Converts unsigned bytes carried in a signed Java byte. The bits pass through unchanged, so 200
 * is held as -56 and written as 0xC8.
 */
public final class FfiConverterUByte implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

   @Override
   public Object lift(Object value) {
      // byteValue keeps only the low 8 bits, so a Number of 300 lifts to 44.
      return new UnsignedByte(this.lift_Wa3L5BU(((Number)value).byteValue()));
   }

   @Override
   public Object read(ByteBuffer buffer) {
      return new UnsignedByte(this.read_Wa3L5BU(buffer));
   }

   @Override
   public long allocationSize(Object value) {
      return this.allocationSize_qRK8ubM(((UnsignedByte)value).value);
   }

   @Override
   public Object lower(Object value) {
      return this.lower_7apg3OU(((UnsignedByte)value).value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.write_0ky7B_Q(((UnsignedByte)value).value, buffer);
   }

   public byte liftFromRustBuffer_Wa3L5BU(RustBuffer.ByValue value) {
      return ((UnsignedByte) FfiConverter.DefaultImpls.liftFromRustBuffer(this, value)).value;
   }

   public long allocationSize_qRK8ubM(byte value) {
      // Must match the single byte that write_0ky7B_Q puts.
      return (long)Byte.BYTES;
   }

   public byte lift_Wa3L5BU(byte value) {
      return value;
   }

   public Byte lower_7apg3OU(byte value) {
      return Byte.valueOf(value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer_7apg3OU(byte value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new UnsignedByte(value));
   }

   public byte read_Wa3L5BU(ByteBuffer buffer) {
      ParameterChecks.checkNotNullParameter("buf", buffer);
      // Consumes one byte and advances the position. An exhausted buffer throws from get.
      return this.lift_Wa3L5BU(buffer.get());
   }

   public void write_0ky7B_Q(byte value, ByteBuffer buffer) {
      ParameterChecks.checkNotNullParameter("buf", buffer);
      buffer.put(value);
   }

   private FfiConverterUByte() {
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) {
      return new UnsignedByte(this.liftFromRustBuffer_Wa3L5BU(value));
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer_7apg3OU(((UnsignedByte)value).value);
   }
}
