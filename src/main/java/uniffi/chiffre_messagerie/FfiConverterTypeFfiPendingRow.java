/*
 * Converts a pending row of three strings (a message id, a sender name and a content preview) to
 * and from the byte form passed across the native boundary. Size, write and read all walk the
 * fields in that order. The four lift and lower methods pass the buffer work to the shared default
 * implementation.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiPendingRow implements FfiConverterRustBuffer<FfiPendingRow> {
   public static final int $stable = 0;
   public static final FfiConverterTypeFfiPendingRow INSTANCE = new FfiConverterTypeFfiPendingRow();

   private FfiConverterTypeFfiPendingRow() {
   }

   /**
    * The sum of the three string sizes with no extra header, so it stays exact only while write
    * writes these three fields and nothing else.
    */
   @Override
   public long allocationSize(FfiPendingRow value) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      return stringConverter.allocationSize(value.getMessageId()) + stringConverter.allocationSize(value.getSenderName()) + stringConverter.allocationSize(value.getContentPreview());
   }

   @Override
   public FfiPendingRow liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(FfiPendingRow value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public FfiPendingRow read(ByteBuffer buffer) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      // The three reads, in argument order, give message id, sender name and content preview. All
      // three are strings, so changing the order on one side would raise no error but would swap
      // the values.
      return new FfiPendingRow(stringConverter.read(buffer), stringConverter.read(buffer), stringConverter.read(buffer));
   }

   @Override
   public void write(FfiPendingRow value, ByteBuffer buffer) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      stringConverter.write(value.getMessageId(), buffer);
      stringConverter.write(value.getSenderName(), buffer);
      stringConverter.write(value.getContentPreview(), buffer);
   }

   @Override
   public FfiPendingRow lift(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(FfiPendingRow value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
