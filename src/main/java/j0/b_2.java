package j0;

import android.view.KeyEvent;

/** A key event; a is the platform event. */
public final class b_2 {
    /**
     * Kept as passed, by reference.
     */
    public final KeyEvent a;

    public b_2(KeyEvent event) {
        this.a = event;
    }
}
