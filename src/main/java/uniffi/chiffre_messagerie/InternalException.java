package uniffi.chiffre_messagerie;

/**
 * A panic or an unexpected status from the native library.
 */
public final class InternalException extends RuntimeException {
    /**
     * The exception is unchecked, so it passes through callers that declare no exceptions.
     */
    public InternalException(String message) {
        super(message);
    }
}
