/*
 * Stand-in for the system's permission dialog under Robolectric: answers the app's last runtime
 * permission request the way the user's tap would.
 */
package stubs.device;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public final class PermissionDialog {
    private static ShadowActivity.PermissionsRequest answered;

    private PermissionDialog() {
    }

    /** Allows or denies the open request of activity; false when there is none. */
    public static boolean answer(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return false;
        }
        answered = request;
        if (allow) {
            Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }
}
