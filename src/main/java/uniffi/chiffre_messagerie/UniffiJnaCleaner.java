/*
 * Adapts JNA's Cleaner to UniffiCleaner; register passes the object and the task straight to it.
 */
package uniffi.chiffre_messagerie;

import com.sun.jna.internal.Cleaner;

/**
 * JNA's cleaner, for platforms without java.lang.ref.Cleaner.
 */
final class UniffiJnaCleaner implements UniffiCleaner {
    private final Cleaner cleaner = Cleaner.getCleaner();

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        Cleaner.Cleanable cleanable = this.cleaner.register(value, cleanUpTask);
        // A method reference wraps JNA's Cleanable as the interface's one-method Cleanable.
        return cleanable::clean;
    }
}
