package E0;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Text input service: a takes requests; b holds the current input session (null when none).
 */
public final class y_2 {
    public final Requests a;
    /**
     * Atomic so the session can be swapped or cleared from any thread.
     */
    public final AtomicReference<Object> b = new AtomicReference<>();

    public y_2(Requests requests) {
        this.a = requests;
    }

    public interface Requests {
        void a(Object request);
    }
}
