/*
 * Defines the checked exception for session operations. It has one final case, Failed, under an
 * abstract base with a private constructor, and its ErrorHandler lifts native error buffers
 * through FfiConverterTypeFfiSessionError. Since Failed is the only subclass, every lifted session
 * error is a Failed carrying a detail string.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jvm.NullChecks;

public abstract class FfiSessionException extends Exception {
    public static final int $stable = 0;
    /**
     * Shared handler used when checking native call statuses for session errors.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiSessionException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public FfiSessionException lift(RustBuffer.ByValue errorBuf) {
            NullChecks.checkParameterNotNull("error_buf", errorBuf);
            return FfiConverterTypeFfiSessionError.INSTANCE.lift(errorBuf);
        }
    }

    public FfiSessionException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private FfiSessionException() {
    }

    /**
     * Unlike the other error families, its payload is named detail, and getMessage shows it as
     * "detail=" followed by the text.
     */
    public static final class Failed extends FfiSessionException {
        public static final int $stable = 0;
        private final String detail;

        /**
         * detail must not be null.
         */
        public Failed(String detail) {
            super(null);
            NullChecks.checkParameterNotNull("detail", detail);
            this.detail = detail;
        }

        public final String getDetail() {
            return this.detail;
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "detail=" + this.detail;
        }
    }
}
