package app.biometric2;

import android.view.KeyEvent;

public final class KeyCodes {
    private KeyCodes() {
    }

    /** True when the event is for the given key code. */
    public static boolean matches(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
