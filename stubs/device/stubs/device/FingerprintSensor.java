/*
 * Stand-in for the phone's fingerprint sensor under Robolectric: a shadow of the platform
 * BiometricPrompt (which androidx.biometric drives) that keeps the open prompt, with its
 * CryptoObject, until answer() says what the finger did. Add it to @Config(shadows = ...).
 */
package stubs.device;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.util.concurrent.Executor;

@Implements(value = BiometricPrompt.class, minSdk = Build.VERSION_CODES.R)
public class FingerprintSensor {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    /** The phone has a fingerprint sensor with a finger enrolled. */
    public static void install(Context context) {
        ShadowBiometricManager manager = Shadow.extract(context.getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(true);
    }

    /** Whether a prompt is waiting for a finger. */
    public static boolean isOpen() {
        return callback != null;
    }

    /**
     * Answers the open prompt: "ok" (the enrolled finger: success, with the prompt's CryptoObject),
     * "fail" (another finger: the prompt stays open), "cancel" (the user dismisses the prompt).
     * False when no prompt is open.
     */
    public static boolean answer(String finger) {
        BiometricPrompt.AuthenticationCallback to = callback;
        Executor on = executor;
        BiometricPrompt.CryptoObject with = crypto;
        if (to == null) {
            return false;
        }
        switch (finger) {
            case "ok":
                reset();
                on.execute(() -> to.onAuthenticationSucceeded(
                        new BiometricPrompt.AuthenticationResult(with, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
                break;
            case "fail":
                on.execute(to::onAuthenticationFailed);
                break;
            case "cancel":
                reset();
                on.execute(() -> to.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Annulé"));
                break;
            default:
                throw new IllegalArgumentException("finger ok|fail|cancel: " + finger);
        }
        return true;
    }

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        FingerprintSensor.crypto = crypto;
        FingerprintSensor.executor = executor;
        FingerprintSensor.callback = callback;
        // Cancelling the signal only forgets the prompt in this stub, while the platform also
        // reports BIOMETRIC_ERROR_CANCELED to the callback.
        cancel.setOnCancelListener(FingerprintSensor::reset);
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    @Resetter
    public static void reset() {
        crypto = null;
        executor = null;
        callback = null;
    }
}
