/*
 * Defines the checked exceptions for public key operations, as one final subclass per error case
 * under an abstract base with a private constructor. The nested ErrorHandler decodes an error
 * buffer from a native call into a subclass by means of FfiConverterTypeFfiPublicKeyError. Only
 * Other carries a string, which getMessage reports as "v1=" plus the value. Every other case
 * returns an empty message, so callers must branch on the type.
 */
package uniffi.chiffre_messagerie;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jvm.NullChecks;

public abstract class FfiPublicKeyException extends Exception {
    public static final int $stable = 0;
    /**
     * Shared handler passed with native call statuses so that public key errors can be lifted.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiPublicKeyException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public FfiPublicKeyException lift(RustBuffer.ByValue errorBuf) {
            NullChecks.checkParameterNotNull("error_buf", errorBuf);
            return FfiConverterTypeFfiPublicKeyError.INSTANCE.lift(errorBuf);
        }
    }

    /**
     * Target of each subclass's super(null); it forwards to the private constructor so that no
     * other code can extend the base directly.
     */
    public FfiPublicKeyException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private FfiPublicKeyException() {
    }

    /**
     * Payload-free case, like each case here except Other; getMessage returns an empty string, not
     * null.
     */
    public static final class DateRangeInvalid extends FfiPublicKeyException {
        public static final int $stable = 0;

        public DateRangeInvalid() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidDate extends FfiPublicKeyException {
        public static final int $stable = 0;

        public InvalidDate() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidJson extends FfiPublicKeyException {
        public static final int $stable = 0;

        public InvalidJson() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidSignature extends FfiPublicKeyException {
        public static final int $stable = 0;

        public InvalidSignature() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    /**
     * Carries no data about which keys differed; only the type is available.
     */
    public static final class KeyMismatch extends FfiPublicKeyException {
        public static final int $stable = 0;

        public KeyMismatch() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class MissingIdentity extends FfiPublicKeyException {
        public static final int $stable = 0;

        public MissingIdentity() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    public static final class MissingRole extends FfiPublicKeyException {
        public static final int $stable = 0;

        public MissingRole() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    /**
     * Has no payload, so no date or range reaches the caller through this exception.
     */
    public static final class NotCurrentlyValid extends FfiPublicKeyException {
        public static final int $stable = 0;

        public NotCurrentlyValid() {
            super(null);
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            return "";
        }
    }

    /**
     * The one case here with a payload. For a value of x, getMessage returns "v1=x".
     */
    public static final class Other extends FfiPublicKeyException {
        public static final int $stable = 0;
        private final String v1;

        /**
         * Rejects a null v1.
         */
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

    /**
     * Payload-free; getMessage is empty, as for the other cases without data.
     */
    public static final class WrongContentKeyPassword extends FfiPublicKeyException {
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
