/*
 * Registers clean-up tasks with the platform's shared Cleaner and hands back a Cleanable that
 * triggers the task on demand.
 */
package uniffi.chiffre_messagerie;

import android.system.SystemCleaner;

import java.lang.ref.Cleaner;

/**
 * The platform's shared cleaner (API 33 and up).
 */
final class AndroidSystemCleaner implements UniffiCleaner {
    private final Cleaner cleaner = SystemCleaner.cleaner();

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        Cleaner.Cleanable cleanable = this.cleaner.register(value, cleanUpTask);
        // The method reference adapts Cleaner.Cleanable to UniffiCleaner.Cleanable; by Cleaner's
        // contract the task runs at most once.
        return cleanable::clean;
    }
}
