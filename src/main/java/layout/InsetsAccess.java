package layout;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import runtime.ComposerAdapter;

public final class InsetsAccess {
    private InsetsAccess() {
    }

    /**
     * The insets holder of the view being composed; the same instance while that view's holder
     * stays the same.
     */
    public static InsetsHolder current(ComposerAdapter composer) {
        WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer, 0);
        // WeakHashMap is not thread-safe, so the lookup and insert happen under its lock; an entry
        // goes away once its holder is unreachable.
        synchronized (InsetsHolder.viewMap) {
            return InsetsHolder.viewMap.computeIfAbsent(holder, InsetsHolder::new);
        }
    }
}
