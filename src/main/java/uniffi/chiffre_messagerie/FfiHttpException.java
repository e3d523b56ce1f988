/*
 * Models HTTP failures as checked exceptions. A private base constructor is reached through a
 * public marker constructor, which each nested variant calls with null. TlsPinMismatch and Timeout
 * carry no data and report an empty message. Tls, Other and Connect each hold a required detail
 * string, which HashCombiner.combine joins with a "detail=" prefix to form the message. The shared
 * ErrorHandler lifts an error RustBuffer through FfiConverterTypeFfiHttpError.
 */
package uniffi.chiffre_messagerie;

import app.biometric2.HashCombiner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jvm.NullChecks;

public abstract class FfiHttpException extends Exception {
   public static final int $stable = 0;
   /**
    * A single shared handler, created with a null marker because its no-argument constructor is
    * private.
    */
   public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

   private FfiHttpException() {
   }

   /**
    * Public so the nested variants can reach the private constructor. The marker is not used, so
    * passing null is enough.
    */
   public FfiHttpException(DefaultConstructorMarker marker) {
      this();
   }

   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiHttpException> {
      private ErrorHandler() {
      }

      public ErrorHandler(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public FfiHttpException lift(RustBuffer.ByValue error_buf) {
         NullChecks.checkParameterNotNull("error_buf", error_buf);
         // Decodes the error buffer through the HTTP error converter.
         return FfiConverterTypeFfiHttpError.INSTANCE.lift(error_buf);
      }
   }

   public static final class TlsPinMismatch extends FfiHttpException {
      public static final int $stable = 0;

      public TlsPinMismatch() {
         super(null);
      }

      @Override
      public String getMessage() {
         // Returns an empty string rather than null; Timeout does the same.
         return "";
      }
   }

   public static final class Tls extends FfiHttpException {
      public static final int $stable = 0;
      private final String detail;

      public Tls(String detail) {
         // A null detail is rejected. Connect and Other
         // apply the same rule.
         super(null);
         NullChecks.checkParameterNotNull("detail", detail);
         this.detail = detail;
      }

      public final String getDetail() {
         return this.detail;
      }

      @Override
      public String getMessage() {
         // Rebuilt from the final detail on each call, so the message always matches the
         // constructor argument.
         return HashCombiner.combine("detail=", this.detail);
      }
   }

   public static final class Timeout extends FfiHttpException {
      public static final int $stable = 0;

      public Timeout() {
         super(null);
      }

      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class Other extends FfiHttpException {
      public static final int $stable = 0;
      private final String detail;

      public Other(String detail) {
         super(null);
         NullChecks.checkParameterNotNull("detail", detail);
         this.detail = detail;
      }

      public final String getDetail() {
         return this.detail;
      }

      @Override
      public String getMessage() {
         return HashCombiner.combine("detail=", this.detail);
      }
   }

   public static final class Connect extends FfiHttpException {
      public static final int $stable = 0;
      private final String detail;

      public Connect(String detail) {
         super(null);
         NullChecks.checkParameterNotNull("detail", detail);
         this.detail = detail;
      }

      public final String getDetail() {
         return this.detail;
      }

      @Override
      public String getMessage() {
         return HashCombiner.combine("detail=", this.detail);
      }
   }
}
