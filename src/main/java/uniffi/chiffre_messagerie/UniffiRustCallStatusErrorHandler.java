package uniffi.chiffre_messagerie;

/**
 * Turns the error buffer of a failed call into the exception the caller throws.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * Receives error_buf. The null handler frees it before returning.
     */
    E lift(RustBuffer.ByValue error_buf);
}
