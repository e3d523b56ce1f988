package biometrics;

import android.hardware.biometrics.BiometricManager;

public final class AuthCheck {
    private AuthCheck() {
    }

    /** BiometricManager.canAuthenticate(authenticators) (API 30+). */
    public static int canAuthenticate(BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
