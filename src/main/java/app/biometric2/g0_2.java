package app.biometric2;

import android.view.KeyEvent;

public final class g0_2 {
    private g0_2() {
    }

    /** True when the event is for the given key code. */
    public static boolean i(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
