/*
 * Defines the checked exceptions for messaging operations, as one final subclass per error case
 * under an abstract base with a private constructor. The nested ErrorHandler turns an error buffer
 * from a native call into the matching subclass by delegating to
 * FfiConverterTypeFfiMessagingError. Cases that carry a string report it from getMessage as "v1="
 * followed by the value, and the other cases return an empty string.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jvm.NullChecks;

public abstract class FfiMessagingException extends Exception {
    public static final int $stable = 0;
    /**
     * Shared handler instance, passed with native call statuses so that errors of this family can
     * be lifted.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiMessagingException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public FfiMessagingException lift(RustBuffer.ByValue errorBuf) {
            NullChecks.checkParameterNotNull("error_buf", errorBuf);
            return FfiConverterTypeFfiMessagingError.INSTANCE.lift(errorBuf);
        }
    }

    /**
     * Subclasses reach the private constructor only through this overload; their super(null)
     * resolves here because it is the only one-argument constructor.
     */
    public FfiMessagingException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private FfiMessagingException() {
    }

    /**
     * Case with a string payload. getMessage shows it, so a payload of abc gives "v1=abc".
     */
    public static final class ContactNotFound extends FfiMessagingException {
        public static final int $stable = 0;
        private final String v1;

        /**
         * v1 must not be null.
         */
        public ContactNotFound(String v1) {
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

    /**
     * Case with no payload. Here and in the other payload-free cases, getMessage returns an empty
     * string rather than null.
     */
    public static final class EmptyContent extends FfiMessagingException {
        public static final int $stable = 0;

        public EmptyContent() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidSignature extends FfiMessagingException {
        public static final int $stable = 0;

        public InvalidSignature() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class MalformedMessage extends FfiMessagingException {
        public static final int $stable = 0;

        public MalformedMessage() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    /**
     * Catch-all case carrying a string. The constructor throws on null, and getMessage formats the
     * value as "v1=" plus the string.
     */
    public static final class Other extends FfiMessagingException {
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

    public static final class ThreadNotFound extends FfiMessagingException {
        public static final int $stable = 0;

        public ThreadNotFound() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    /**
     * Like the other payload-free cases, it carries nothing beyond its type, so callers must tell
     * the cases apart with instanceof.
     */
    public static final class UndecryptableMessage extends FfiMessagingException {
        public static final int $stable = 0;

        public UndecryptableMessage() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class WrongContentKeyPassword extends FfiMessagingException {
        public static final int $stable = 0;

        public WrongContentKeyPassword() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }
}
