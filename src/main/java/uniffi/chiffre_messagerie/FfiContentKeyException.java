/*
 * Models failures of content-key calls as a closed set of nested subclasses: NotFound,
 * WrongPassword and ImportInvalid carry no data, while Policy and Other carry one string.
 * ErrorHandler lifts one of them from a native error buffer through
 * FfiConverterTypeFfiContentKeyError.
 */
package uniffi.chiffre_messagerie;

/**
 * Errors of the content key and its password; ErrorHandler lifts them from a native error buffer.
 */
public abstract class FfiContentKeyException extends Exception {
    /**
     * Shared handler; the private constructor keeps this the only instance.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiContentKeyException> {
        private ErrorHandler() {
        }

        @Override
        public FfiContentKeyException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeFfiContentKeyError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * Private, so only the nested subclasses can extend it, which fixes the set of variants.
     */
    private FfiContentKeyException() {
    }

    public static final class NotFound extends FfiContentKeyException {
        public NotFound() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class WrongPassword extends FfiContentKeyException {
        public WrongPassword() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Policy extends FfiContentKeyException {
        private final String v1;

        public Policy(String v1) {
            this.v1 = v1;
        }

        public final String getV1() {
            return this.v1;
        }

        @Override
        public String getMessage() {
            // Prefixes the stored string with v1=, so Policy("weak") reports "v1=weak".
            return "v1=" + this.v1;
        }
    }

    public static final class ImportInvalid extends FfiContentKeyException {
        public ImportInvalid() {
        }

        @Override
        public String getMessage() {
            return "";
        }
    }

    public static final class Other extends FfiContentKeyException {
        private final String v1;

        public Other(String v1) {
            this.v1 = v1;
        }

        public final String getV1() {
            return this.v1;
        }

        @Override
        public String getMessage() {
            // Formatted exactly like Policy's message.
            return "v1=" + this.v1;
        }
    }
}
