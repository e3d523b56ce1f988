/*
 * Defines the checked exceptions for server operations: four final subclasses under an abstract
 * base with a private constructor. ErrorHandler lifts an error buffer from a native call into one
 * of them through FfiConverterTypeFfiServerError. Only Other carries a string, which it shows in
 * getMessage after "v1="; the rest return an empty message.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jvm.NullChecks;

public abstract class FfiServerException extends Exception {
    public static final int $stable = 0;
    /**
     * Shared handler used with native call statuses for server errors.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiServerException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public FfiServerException lift(RustBuffer.ByValue errorBuf) {
            // Null buffers are rejected before the converter decodes the case.
            NullChecks.checkParameterNotNull("error_buf", errorBuf);
            return FfiConverterTypeFfiServerError.INSTANCE.lift(errorBuf);
        }
    }

    /**
     * The super(null) calls in the subclasses land here, giving them access to the private
     * constructor.
     */
    public FfiServerException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private FfiServerException() {
    }

    /**
     * Payload-free; getMessage is an empty string.
     */
    public static final class MissingLabel extends FfiServerException {
        public static final int $stable = 0;

        public MissingLabel() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class NotFound extends FfiServerException {
        public static final int $stable = 0;

        public NotFound() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    /**
     * Catch-all case; the constructor throws on a null string.
     */
    public static final class Other extends FfiServerException {
        public static final int $stable = 0;
        private final String v1;

        public Other(String v1) {
            super(null);
            NullChecks.checkParameterNotNull("v1", v1);
            this.v1 = v1;
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "v1=" + this.v1;
        }

        public final String getV1() {
            return this.v1;
        }
    }

    public static final class WrongAppPassword extends FfiServerException {
        public static final int $stable = 0;

        public WrongAppPassword() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }
}
