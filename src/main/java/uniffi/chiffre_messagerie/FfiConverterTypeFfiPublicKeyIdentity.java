/*
 * Converts a public key identity, made of a first name and a last name, to and from the byte form
 * passed across the native boundary. It writes and reads the two strings back to back in that
 * order and sizes them as the sum of both. Lift and lower delegate to the shared default
 * implementation.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiPublicKeyIdentity implements FfiConverterRustBuffer<FfiPublicKeyIdentity> {
   public static final int $stable = 0;
   public static final FfiConverterTypeFfiPublicKeyIdentity INSTANCE = new FfiConverterTypeFfiPublicKeyIdentity();

   private FfiConverterTypeFfiPublicKeyIdentity() {
   }

   /**
    * Returns only the two string sizes, so it must stay in step with write if a field is added.
    */
   @Override
   public long allocationSize(FfiPublicKeyIdentity value) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      return stringConverter.allocationSize(value.getFirstname()) + stringConverter.allocationSize(value.getLastname());
   }

   @Override
   public FfiPublicKeyIdentity liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(FfiPublicKeyIdentity value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public FfiPublicKeyIdentity read(ByteBuffer buffer) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      // The first name is read before the last name because Java evaluates constructor arguments
      // left to right. Swapping the write order would swap the names without any error.
      return new FfiPublicKeyIdentity(stringConverter.read(buffer), stringConverter.read(buffer));
   }

   @Override
   public void write(FfiPublicKeyIdentity value, ByteBuffer buffer) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      stringConverter.write(value.getFirstname(), buffer);
      stringConverter.write(value.getLastname(), buffer);
   }

   @Override
   public FfiPublicKeyIdentity lift(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(FfiPublicKeyIdentity value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
