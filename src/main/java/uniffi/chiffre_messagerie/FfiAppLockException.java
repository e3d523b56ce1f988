/*
 * Models failures of application-password calls as a closed set of nested subclasses: three carry
 * no data, and Policy and Other carry one string each. ErrorHandler turns a native error buffer
 * into one of these by handing it to FfiConverterTypeFfiAppLockError.
 */
package uniffi.chiffre_messagerie;

/**
 * Errors of the application password; ErrorHandler lifts them from a native error buffer.
 */
public abstract class FfiAppLockException extends Exception {
    /**
     * The single handler instance; its private constructor stops others being made.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiAppLockException> {
        private ErrorHandler() {
        }

        @Override
        public FfiAppLockException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeFfiAppLockError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * Private, so only the nested classes can extend it and the variants stay a fixed set.
     */
    private FfiAppLockException() {
    }

    public static final class WrongPassword extends FfiAppLockException {
        public WrongPassword() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class AlreadySet extends FfiAppLockException {
        public AlreadySet() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class NotSet extends FfiAppLockException {
        public NotSet() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Policy extends FfiAppLockException {
        private final String v1;

        public Policy(String v1) {
            this.v1 = v1;
        }

        public final String getV1() {
            return this.v1;
        }

        @Override
        public String getMessage() {
            // The message is the string after a v1= prefix, e.g. Policy("too short") gives "v1=too
            // short".
            return "v1=" + this.v1;
        }
    }

    public static final class Other extends FfiAppLockException {
        private final String v1;

        public Other(String v1) {
            this.v1 = v1;
        }

        public final String getV1() {
            return this.v1;
        }

        @Override
        public String getMessage() {
            // Built the same way as Policy's message.
            return "v1=" + this.v1;
        }
    }
}
