/*
 * Stand-in for the phone's notification shade under Robolectric: shows what the app posted and
 * taps its latest notification, whose intent goes to the running activity (singleTop) as a tap
 * would bring it.
 */
package stubs.device;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

public final class NotificationShade {
    private NotificationShade() {
    }

    /** The titles of the posted notifications. */
    public static String titles(Activity activity) {
        StringBuilder titles = new StringBuilder();
        for (Notification notification : shade(activity).getAllNotifications()) {
            titles.append(titles.length() == 0 ? "" : "\n").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        }
        return titles.toString();
    }

    /** Taps the latest notification (which then goes away); false when there is none. */
    public static boolean tap(Activity activity) {
        ShadowNotificationManager shade = shade(activity);
        List<Notification> notifications = shade.getAllNotifications();
        if (notifications.isEmpty()) {
            return false;
        }
        Intent intent = Shadows.shadowOf(notifications.get(notifications.size() - 1).contentIntent).getSavedIntent();
        // This stub clears every notification, while a tap removes only the tapped one, and only
        // when it auto-cancels.
        activity.getSystemService(NotificationManager.class).cancelAll();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent);
        return true;
    }

    private static ShadowNotificationManager shade(Activity activity) {
        return Shadows.shadowOf(activity.getSystemService(NotificationManager.class));
    }
}
