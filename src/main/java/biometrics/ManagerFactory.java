/*
 * Looks up the platform BiometricManager system service from a Context; the private constructor
 * keeps the class from being instantiated.
 */
package biometrics;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public final class ManagerFactory {
    private ManagerFactory() {
    }

    /** The platform BiometricManager (API 29+), or null. */
    public static BiometricManager create(Context context) {
        return context.getSystemService(BiometricManager.class);
    }
}
