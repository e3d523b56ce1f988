/*
 * Stand-in for the system's permission dialog under Robolectric: answers the app's open runtime
 * permission request the way the user's tap would, through the activity's result path.
 */
package stubs.device;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public final class PermissionDialog {
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private PermissionDialog() {
    }

    /**
     * Allows or denies the open request of activity; false when there is none. Like the system's
     * permission screen, it returns the result of the request activity that the framework started,
     * which also closes the request for the next one.
     */
    public static boolean answer(Activity activity, boolean allow) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.peekNextStartedActivityForResult();
        if (request == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.intent.getAction())) {
            return false;
        }
        shadow.getNextStartedActivityForResult();
        String[] permissions = request.intent.getStringArrayExtra(NAMES);
        if (allow) {
            Shadows.shadowOf(activity.getApplication()).grantPermissions(permissions);
        }
        int[] results = new int[permissions.length];
        // Every requested permission gets the same answer here, while the system's dialog asks
        // about each and can mix results.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(NAMES, permissions).putExtra(RESULTS, results));
        return true;
    }
}
