/*
 * Stand-in for the ntfy app as a UnifiedPush distributor (another program on the phone) under
 * Robolectric, for the app's UnifiedPush connector (the AND_3 broadcasts). Installed, it is found
 * as the package that receives REGISTER; it answers a registration (token, application) with
 * NEW_ENDPOINT, an endpoint on the server stand-in's push server (<url>/push/up<random>), and an
 * UNREGISTER with UNREGISTERED; deliver() hands the app, as MESSAGE broadcasts (bytesMessage), the
 * bodies of the notices posted there since the last call.
 */
package stubs.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.server.MessagingServer;

public final class NtfyDistributor extends BroadcastReceiver {
    public static final String PACKAGE = "io.heckel.ntfy";
    private static final String REGISTER = "org.unifiedpush.android.distributor.REGISTER";
    private static final String UNREGISTER = "org.unifiedpush.android.distributor.UNREGISTER";
    private static NtfyDistributor current;

    private final Context context;
    private final MessagingServer server;
    private final Map<String, Registration> registrations = new LinkedHashMap<>();

    private static final class Registration {
        final String application;
        final String topic = "up" + UUID.randomUUID().toString().replace("-", "");
        int delivered;

        Registration(String application) {
            this.application = application;
        }
    }

    private NtfyDistributor(Context context, MessagingServer server) {
        this.context = context;
        this.server = server;
    }

    /** Installs ntfy on the phone, its default server set to the push server of server. */
    public static NtfyDistributor install(Context context, MessagingServer server) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = PACKAGE;
        info.activityInfo.name = PACKAGE + ".up.BroadcastReceiver";
        info.activityInfo.exported = true;
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(REGISTER), info);
        current = new NtfyDistributor(context.getApplicationContext(), server);
        IntentFilter filter = new IntentFilter(REGISTER);
        filter.addAction(UNREGISTER);
        current.context.registerReceiver(current, filter, Context.RECEIVER_EXPORTED);
        return current;
    }

    /** The installed distributor, or null. */
    public static NtfyDistributor current() {
        return current;
    }

    /** The endpoint URL given for the app's registration, or null. */
    public synchronized String endpoint() {
        for (Registration registration : registrations.values()) {
            return endpointOf(registration);
        }
        return null;
    }

    /** Delivers the notices received since the last call; returns how many. */
    public synchronized int deliver() {
        int count = 0;
        for (Map.Entry<String, Registration> entry : registrations.entrySet()) {
            Registration registration = entry.getValue();
            List<byte[]> received = server.notices(registration.topic);
            for (; registration.delivered < received.size(); registration.delivered++, count++) {
                context.sendBroadcast(new Intent("org.unifiedpush.android.connector.MESSAGE")
                        .setPackage(registration.application)
                        .putExtra("token", entry.getKey())
                        .putExtra("bytesMessage", received.get(registration.delivered)));
            }
        }
        return count;
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra("token");
        if (REGISTER.equals(intent.getAction())) {
            Registration registration = registrations.computeIfAbsent(
                    token, t -> new Registration(intent.getStringExtra("application")));
            context.sendBroadcast(new Intent("org.unifiedpush.android.connector.NEW_ENDPOINT")
                    .setPackage(registration.application)
                    .putExtra("token", token)
                    .putExtra("endpoint", endpointOf(registration)));
        } else if (UNREGISTER.equals(intent.getAction())) {
            Registration registration = registrations.remove(token);
            if (registration != null) {
                context.sendBroadcast(new Intent("org.unifiedpush.android.connector.UNREGISTERED")
                        .setPackage(registration.application)
                        .putExtra("token", token));
            }
        }
    }

    private String endpointOf(Registration registration) {
        return server.url() + "/push/" + registration.topic;
    }
}
