/*
 * Converts a server entry to and from the byte form passed across the native boundary. The entry
 * is four required strings (an id, a label, a user id and a connection type) followed by two
 * optional strings (a connection path and an endpoint). Required and optional fields go through
 * different converters, so moving a field between the two groups means changing its converter in
 * allocationSize, write and read together. All three methods walk the fields in the same order,
 * and lift and lower delegate to the shared default implementation.
 */
package uniffi.chiffre_messagerie;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFfiServer implements FfiConverterRustBuffer<FfiServer> {
   public static final int $stable = 0;
   public static final FfiConverterTypeFfiServer INSTANCE = new FfiConverterTypeFfiServer();

   private FfiConverterTypeFfiServer() {
   }

   /**
    * The sum of four string sizes and two optional-string sizes, in write's order.
    */
   @Override
   public long allocationSize(FfiServer value) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      return stringConverter.allocationSize(value.getServerId()) + stringConverter.allocationSize(value.getLabel()) + stringConverter.allocationSize(value.getServerUserId()) + stringConverter.allocationSize(value.getConnectionType()) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getConnectionPath()) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getEndpoint());
   }

   @Override
   public FfiServer liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(FfiServer value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public FfiServer read(ByteBuffer buffer) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      // The four plain reads come first and the two optional reads last, giving connection path
      // then endpoint, to match write.
      return new FfiServer(stringConverter.read(buffer), stringConverter.read(buffer), stringConverter.read(buffer), stringConverter.read(buffer), FfiConverterOptionalString.INSTANCE.read(buffer), FfiConverterOptionalString.INSTANCE.read(buffer));
   }

   @Override
   public void write(FfiServer value, ByteBuffer buffer) {
      FfiConverterString stringConverter = FfiConverterString.INSTANCE;
      stringConverter.write(value.getServerId(), buffer);
      stringConverter.write(value.getLabel(), buffer);
      stringConverter.write(value.getServerUserId(), buffer);
      stringConverter.write(value.getConnectionType(), buffer);
      // Both optional fields always go through the optional converter, even when absent, because
      // read always calls that converter twice after the required strings.
      FfiConverterOptionalString.INSTANCE.write(value.getConnectionPath(), buffer);
      FfiConverterOptionalString.INSTANCE.write(value.getEndpoint(), buffer);
   }

   @Override
   public FfiServer lift(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(FfiServer value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }
}
