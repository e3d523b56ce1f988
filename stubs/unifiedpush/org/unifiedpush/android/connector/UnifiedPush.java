/*
 * Stand-in for the UnifiedPush connector library (org.unifiedpush.android:connector, 2.x API),
 * which Maven Central does not serve: only the calls the app makes. It speaks the UnifiedPush
 * broadcast protocol with the distributor app (ntfy), found as the package that receives
 * REGISTER. One instance ("default") per app.
 */
package org.unifiedpush.android.connector;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class UnifiedPush {
    public static final String ACTION_REGISTER = "org.unifiedpush.android.distributor.REGISTER";
    public static final String ACTION_UNREGISTER = "org.unifiedpush.android.distributor.UNREGISTER";
    public static final String ACTION_NEW_ENDPOINT = "org.unifiedpush.android.connector.NEW_ENDPOINT";
    public static final String ACTION_UNREGISTERED = "org.unifiedpush.android.connector.UNREGISTERED";
    public static final String ACTION_MESSAGE = "org.unifiedpush.android.connector.MESSAGE";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_APPLICATION = "application";
    public static final String EXTRA_ENDPOINT = "endpoint";
    public static final String EXTRA_BYTES_MESSAGE = "bytesMessage";

    private UnifiedPush() {
    }

    /** Packages of the installed distributors. */
    public static List<String> getDistributors(Context context) {
        List<String> distributors = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(new Intent(ACTION_REGISTER), 0)) {
            if (!distributors.contains(info.activityInfo.packageName)) {
                distributors.add(info.activityInfo.packageName);
            }
        }
        return distributors;
    }

    /** The saved distributor, or "" when none is saved or it is no longer installed. */
    public static String getDistributor(Context context) {
        String saved = store(context).getString("distributor", "");
        return getDistributors(context).contains(saved) ? saved : "";
    }

    public static void saveDistributor(Context context, String distributor) {
        store(context).edit().putString("distributor", distributor).apply();
    }

    /** Asks the saved distributor for an endpoint; it answers with NEW_ENDPOINT. */
    public static void registerApp(Context context) {
        String distributor = getDistributor(context);
        if (distributor.isEmpty()) {
            return;
        }
        SharedPreferences store = store(context);
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString("token", token).apply();
        }
        context.sendBroadcast(new Intent(ACTION_REGISTER).setPackage(distributor)
                .putExtra(EXTRA_TOKEN, token)
                .putExtra(EXTRA_APPLICATION, context.getPackageName()));
    }

    /** Tells the distributor to drop the endpoint, and forgets the token. */
    public static void unregisterApp(Context context) {
        String distributor = getDistributor(context);
        String token = store(context).getString("token", null);
        if (!distributor.isEmpty() && token != null) {
            context.sendBroadcast(new Intent(ACTION_UNREGISTER).setPackage(distributor).putExtra(EXTRA_TOKEN, token));
        }
        store(context).edit().remove("token").apply();
    }

    static boolean isOwnToken(Context context, String token) {
        return token != null && token.equals(store(context).getString("token", null));
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("unifiedpush.connector", Context.MODE_PRIVATE);
    }
}
