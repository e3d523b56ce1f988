/*
 * Converts a pending import record to and from the byte form passed across the native boundary.
 * The record holds seven fields of mixed kinds: strings, certificate bytes and a timestamp. Fields
 * are laid out back to back with no names or tags, so allocationSize, write and read must keep
 * exactly the order shown in write. Swapping two string fields in only one place would raise no
 * error, but each value would land in the wrong field on the other side. Lift and lower delegate
 * to the shared default implementation.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiPendingImport implements FfiConverterRustBuffer<FfiPendingImport> {
   public static final int $stable = 0;
   public static final FfiConverterTypeFfiPendingImport INSTANCE = new FfiConverterTypeFfiPendingImport();

   private FfiConverterTypeFfiPendingImport() {
   }

   @Override
   public long allocationSize(FfiPendingImport value) {
      // Adds the sizes of all seven fields. Five strings go through the string converter, the
      // certificate through the byte-array converter and the timestamp through the long converter.
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      return stringConverter.allocationSize(value.getFilePath()) + stringConverter.allocationSize(value.getMessageId()) + stringConverter.allocationSize(value.getSenderFirstname()) + stringConverter.allocationSize(value.getSenderLastname()) + FfiConverterByteArray.INSTANCE.allocationSize(value.getOrgCertificateBytes()) + stringConverter.allocationSize(value.getContent()) + FfiConverterLong.INSTANCE.allocationSize(value.getTimestamp());
   }

   @Override
   public FfiPendingImport liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(FfiPendingImport value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public FfiPendingImport read(ByteBuffer buffer) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      // Arguments are evaluated left to right, so the certificate bytes are read after the
      // sender's last name and before the content, mirroring write.
      return new FfiPendingImport(stringConverter.read(buffer), stringConverter.read(buffer), stringConverter.read(buffer), stringConverter.read(buffer), FfiConverterByteArray.INSTANCE.read(buffer), stringConverter.read(buffer), FfiConverterLong.INSTANCE.read(buffer));
   }

   @Override
   public void write(FfiPendingImport value, ByteBuffer buffer) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      stringConverter.write(value.getFilePath(), buffer);
      stringConverter.write(value.getMessageId(), buffer);
      stringConverter.write(value.getSenderFirstname(), buffer);
      stringConverter.write(value.getSenderLastname(), buffer);
      FfiConverterByteArray.INSTANCE.write(value.getOrgCertificateBytes(), buffer);
      stringConverter.write(value.getContent(), buffer);
      // The timestamp is written last, so read must take it as its final argument.
      FfiConverterLong.INSTANCE.write(value.getTimestamp(), buffer);
   }

   @Override
   public FfiPendingImport lift(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(FfiPendingImport value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
