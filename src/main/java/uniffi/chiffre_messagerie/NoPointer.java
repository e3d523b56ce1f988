package uniffi.chiffre_messagerie;

/**
 * Marker for building an object wrapper that holds no native pointer.
 */
public final class NoPointer {
    /**
     * The only instance. It holds no state, so only its type carries meaning.
     */
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
