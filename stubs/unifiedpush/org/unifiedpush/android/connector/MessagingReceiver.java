/*
 * Stand-in for the UnifiedPush connector library (see UnifiedPush.java): the app's receiver of the
 * distributor's broadcasts. Declare the subclass in the manifest for NEW_ENDPOINT, UNREGISTERED
 * and MESSAGE.
 */
package org.unifiedpush.android.connector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class MessagingReceiver extends BroadcastReceiver {
    public static final String INSTANCE_DEFAULT = "default";

    /** The distributor gave the endpoint that the application server must post to. */
    public void onNewEndpoint(Context context, String endpoint, String instance) {
    }

    /** The distributor dropped the registration. */
    public void onUnregistered(Context context, String instance) {
    }

    /** A push message posted to the endpoint. */
    public void onMessage(Context context, byte[] message, String instance) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!UnifiedPush.isOwnToken(context, intent.getStringExtra(UnifiedPush.EXTRA_TOKEN))) {
            return;
        }
        String action = String.valueOf(intent.getAction());
        if (action.equals(UnifiedPush.ACTION_NEW_ENDPOINT)) {
            onNewEndpoint(context, intent.getStringExtra(UnifiedPush.EXTRA_ENDPOINT), INSTANCE_DEFAULT);
        } else if (action.equals(UnifiedPush.ACTION_UNREGISTERED)) {
            onUnregistered(context, INSTANCE_DEFAULT);
        } else if (action.equals(UnifiedPush.ACTION_MESSAGE)) {
            onMessage(context, intent.getByteArrayExtra(UnifiedPush.EXTRA_BYTES_MESSAGE), INSTANCE_DEFAULT);
        }
    }
}
