/*
 * Defines the checked exceptions for outbox operations, as one final subclass per error case under
 * an abstract base with a private constructor. Its ErrorHandler maps an error buffer from a native
 * call to a subclass through FfiConverterTypeFfiOutboxError. Cases with a string payload expose it
 * through getV1 and in getMessage as "v1=" plus the value, while the payload-free cases return an
 * empty message.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jvm.NullChecks;

public abstract class FfiOutboxException extends Exception {
    public static final int $stable = 0;
    /**
     * Single handler instance used when checking native call statuses for outbox errors.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiOutboxException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public FfiOutboxException lift(RustBuffer.ByValue errorBuf) {
            NullChecks.checkParameterNotNull("error_buf", errorBuf);
            return FfiConverterTypeFfiOutboxError.INSTANCE.lift(errorBuf);
        }
    }

    /**
     * Subclasses call super(null), which resolves to this constructor; it then runs the private
     * no-argument one.
     */
    public FfiOutboxException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private FfiOutboxException() {
    }

    /**
     * Carries a string naming what was not found, reported by getMessage as "v1=" plus that
     * string.
     */
    public static final class ContactNotFound extends FfiOutboxException {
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

    public static final class EmptyContent extends FfiOutboxException {
        public static final int $stable = 0;

        public EmptyContent() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    /**
     * No payload; getMessage gives an empty string, so the type alone identifies the case.
     */
    public static final class NotFound extends FfiOutboxException {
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
     * Catch-all case whose string is required non-null and appears in getMessage after "v1=".
     */
    public static final class Other extends FfiOutboxException {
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

    public static final class ServerNotFound extends FfiOutboxException {
        public static final int $stable = 0;

        public ServerNotFound() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class ThreadNotFound extends FfiOutboxException {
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
     * Payload-free, like the other cases below it; the empty message means any detail must come
     * from the type.
     */
    public static final class WrongAppPassword extends FfiOutboxException {
        public static final int $stable = 0;

        public WrongAppPassword() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class WrongContentKeyPassword extends FfiOutboxException {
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
