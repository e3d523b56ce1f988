package uniffi.chiffre_messagerie;

/**
 * Runs a clean-up task once an object becomes unreachable, or earlier through Cleanable.clean.
 */
public interface UniffiCleaner {
    // Qualified so that the nested class's static INSTANCE is read; a simple name would refer to this field itself.
    Companion Companion = UniffiCleaner.Companion.INSTANCE;

    /**
     * cleanUpTask must not refer to value. Otherwise value stays reachable, and the task runs only
     * through clean.
     */
    Cleanable register(Object value, Runnable cleanUpTask);

    interface Cleanable {
        void clean();
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
