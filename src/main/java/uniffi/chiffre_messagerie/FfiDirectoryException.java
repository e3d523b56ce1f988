/*
 * Models directory failures as checked exceptions. The base constructor is private and is reached
 * through the marker constructor, which each nested variant calls with null. InvalidExpired,
 * InvalidJson and InvalidTampered carry no data and report an empty message. Other and
 * UnknownDocumentType each hold a required string and build their message with
 * HashCombiner.combine from a "v1=" prefix. The shared ErrorHandler turns an error RustBuffer into
 * one of these through FfiConverterTypeFfiDirectoryError.
 */
package uniffi.chiffre_messagerie;

import app.biometric2.HashCombiner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jvm.NullChecks;

public abstract class FfiDirectoryException extends Exception {
   public static final int $stable = 0;
   /**
    * A single shared handler, built with a null marker because its no-argument constructor is
    * private.
    */
   public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

   private FfiDirectoryException() {
   }

   /**
    * Public so the nested variants can reach the private constructor. The marker is not used, so
    * null is enough.
    */
   public FfiDirectoryException(DefaultConstructorMarker marker) {
      this();
   }

   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiDirectoryException> {
      private ErrorHandler() {
      }

      public ErrorHandler(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public FfiDirectoryException lift(RustBuffer.ByValue error_buf) {
         NullChecks.checkParameterNotNull("error_buf", error_buf);
         // Decodes the error buffer through the directory error converter.
         return FfiConverterTypeFfiDirectoryError.INSTANCE.lift(error_buf);
      }
   }

   public static final class InvalidExpired extends FfiDirectoryException {
      public static final int $stable = 0;

      public InvalidExpired() {
         super(null);
      }

      @Override
      public String getMessage() {
         // Returns an empty string rather than null, so getMessage on these data-less variants
         // never yields null.
         return "";
      }
   }

   public static final class InvalidJson extends FfiDirectoryException {
      public static final int $stable = 0;

      public InvalidJson() {
         super(null);
      }

      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class InvalidTampered extends FfiDirectoryException {
      public static final int $stable = 0;

      public InvalidTampered() {
         super(null);
      }

      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class Other extends FfiDirectoryException {
      public static final int $stable = 0;
      private final String v1;

      public Other(String v1) {
         // A null v1 is rejected, so no instance is ever
         // built without it.
         super(null);
         NullChecks.checkParameterNotNull("v1", v1);
         this.v1 = v1;
      }

      public final String getV1() {
         return this.v1;
      }

      @Override
      public String getMessage() {
         // Built from the final v1 on every call; nothing is cached.
         return HashCombiner.combine("v1=", this.v1);
      }
   }

   public static final class UnknownDocumentType extends FfiDirectoryException {
      public static final int $stable = 0;
      private final String v1;

      public UnknownDocumentType(String v1) {
         super(null);
         NullChecks.checkParameterNotNull("v1", v1);
         this.v1 = v1;
      }

      public final String getV1() {
         return this.v1;
      }

      @Override
      public String getMessage() {
         return HashCombiner.combine("v1=", this.v1);
      }
   }
}
