/*
 * Converts public key errors to and from the byte form passed across the native boundary. Each
 * error is a four-byte tag from 1 to 10 naming the variant, followed by a string only for the
 * Other variant; the nine other variants carry nothing beyond the tag. read turns a tag into a new
 * exception object, and write picks the tag with instanceof tests in the same numbering.
 * allocationSize must agree with write on which variants add a payload, so adding a variant means
 * changing all three methods.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiPublicKeyError implements FfiConverterRustBuffer<FfiPublicKeyException> {
   public static final int $stable = 0;
   public static final FfiConverterTypeFfiPublicKeyError INSTANCE = new FfiConverterTypeFfiPublicKeyError();

   private FfiConverterTypeFfiPublicKeyError() {
   }

   @Override
   public long allocationSize(FfiPublicKeyException value) {
      // Every variant starts with the four-byte tag, so a payload-free error such as KeyMismatch
      // costs exactly 4 bytes.
      long size = 4L;
      // Any value that is none of the nine listed subclasses is treated as Other and cast to it,
      // so only Other's message adds to the size.
      if (!(value instanceof FfiPublicKeyException.WrongContentKeyPassword) && !(value instanceof FfiPublicKeyException.MissingIdentity) && !(value instanceof FfiPublicKeyException.MissingRole) && !(value instanceof FfiPublicKeyException.InvalidDate) && !(value instanceof FfiPublicKeyException.DateRangeInvalid) && !(value instanceof FfiPublicKeyException.InvalidJson) && !(value instanceof FfiPublicKeyException.KeyMismatch) && !(value instanceof FfiPublicKeyException.InvalidSignature) && !(value instanceof FfiPublicKeyException.NotCurrentlyValid)) {
         // Only the Other variant carries a payload.
         size += FfiConverterString.INSTANCE.allocationSize(((FfiPublicKeyException.Other) value).getV1());
      }

      return size;
   }

   @Override
   public FfiPublicKeyException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(FfiPublicKeyException value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public FfiPublicKeyException read(ByteBuffer buffer) {
      // The tag is read first and decides whether any more bytes are consumed. Only tag 10 reads a
      // string after it; every other tag leaves the buffer position just past the tag.
      switch(buffer.getInt()) {
      case 1:
         return new FfiPublicKeyException.WrongContentKeyPassword();
      case 2:
         return new FfiPublicKeyException.MissingIdentity();
      case 3:
         return new FfiPublicKeyException.MissingRole();
      case 4:
         return new FfiPublicKeyException.InvalidDate();
      case 5:
         return new FfiPublicKeyException.DateRangeInvalid();
      case 6:
         return new FfiPublicKeyException.InvalidJson();
      case 7:
         return new FfiPublicKeyException.KeyMismatch();
      case 8:
         return new FfiPublicKeyException.InvalidSignature();
      case 9:
         return new FfiPublicKeyException.NotCurrentlyValid();
      case 10:
         return new FfiPublicKeyException.Other(FfiConverterString.INSTANCE.read(buffer));
      // A tag of 0, a negative tag or one above 10 has no variant and ends the read with a
      // RuntimeException, with the tag already consumed.
      default:
         throw new RuntimeException("invalid error enum value, something is very wrong!!");
      }
   }

   @Override
   public void write(FfiPublicKeyException value, ByteBuffer buffer) {
      // The tags written here must match the cases in read one for one; for example,
      // InvalidSignature is written as 8 and read back from case 8.
      if (value instanceof FfiPublicKeyException.WrongContentKeyPassword) {
         buffer.putInt(1);
      } else if (value instanceof FfiPublicKeyException.MissingIdentity) {
         buffer.putInt(2);
      } else if (value instanceof FfiPublicKeyException.MissingRole) {
         buffer.putInt(3);
      } else if (value instanceof FfiPublicKeyException.InvalidDate) {
         buffer.putInt(4);
      } else if (value instanceof FfiPublicKeyException.DateRangeInvalid) {
         buffer.putInt(5);
      } else if (value instanceof FfiPublicKeyException.InvalidJson) {
         buffer.putInt(6);
      } else if (value instanceof FfiPublicKeyException.KeyMismatch) {
         buffer.putInt(7);
      } else if (value instanceof FfiPublicKeyException.InvalidSignature) {
         buffer.putInt(8);
      } else if (value instanceof FfiPublicKeyException.NotCurrentlyValid) {
         buffer.putInt(9);
      } else {
         // Reached by every value not matched above, which is cast to Other. The tag goes before
         // the message so that read knows a string follows.
         buffer.putInt(10);
         FfiConverterString.INSTANCE.write(((FfiPublicKeyException.Other) value).getV1(), buffer);
      }

   }

   @Override
   public FfiPublicKeyException lift(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(FfiPublicKeyException value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
