package push;

import android.content.Context;
import android.content.SharedPreferences;

import org.unifiedpush.android.connector.UnifiedPush;

import java.util.ArrayList;
import java.util.List;

import static org.unifiedpush.android.connector.ConstantsKt.INSTANCE_DEFAULT;

/**
 * New-message notices through UnifiedPush (the distributor is an app such as ntfy). Keeps, in the
 * "push" preferences, whether the user turned notices on, the endpoint the distributor gave, and
 * the endpoint registered on each server ("server:" + id).
 */
public final class PushSettings {
    private static final String SERVER = "server:";

    public final Context context;
    private final SharedPreferences prefs;

    public PushSettings(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return this.prefs.getBoolean("enabled", false);
    }

    /** The endpoint the distributor gave, or null until it answers. */
    public String endpoint() {
        return this.prefs.getString("endpoint", null);
    }

    /** The endpoint registered on a server, or null. */
    public String endpointFor(String serverId) {
        return this.prefs.getString(SERVER + serverId, null);
    }

    /** The servers holding an endpoint, which refreshNtfy updates or withdraws. */
    public List<String> pendingServers() {
        List<String> servers = new ArrayList<>();
        for (String name : this.prefs.getAll().keySet()) {
            if (name.startsWith(SERVER)) {
                servers.add(name.substring(SERVER.length()));
            }
        }
        return servers;
    }

    /** Records the endpoint registered on a server; null forgets it. */
    public void put(String serverId, String endpoint) {
        if (endpoint == null) {
            this.prefs.edit().remove(SERVER + serverId).apply();
        } else {
            this.prefs.edit().putString(SERVER + serverId, endpoint).apply();
        }
    }

    /**
     * Turns notices off and leaves the distributor. The servers' endpoints stay until refreshNtfy
     * withdraws them.
     */
    public void clear() {
        this.prefs.edit().remove("enabled").remove("endpoint").apply();
        UnifiedPush.unregister(this.context, INSTANCE_DEFAULT);
    }

    /**
     * Picks the distributor (the saved one, else the first installed). When there is one, notices
     * are turned on and the distributor is asked for an endpoint, which PushReceiver keeps.
     */
    public boolean isDistributorAvailable() {
        if (UnifiedPush.getSavedDistributor(this.context) == null) {
            List<String> distributors = UnifiedPush.getDistributors(this.context);
            if (distributors.isEmpty()) {
                return false;
            }
            UnifiedPush.saveDistributor(this.context, distributors.get(0));
        }
        this.prefs.edit().putBoolean("enabled", true).apply();
        UnifiedPush.register(this.context, INSTANCE_DEFAULT, null, null);
        return true;
    }

    void setEndpoint(String endpoint) {
        if (endpoint == null) {
            this.prefs.edit().remove("endpoint").apply();
        } else {
            this.prefs.edit().putString("endpoint", endpoint).apply();
        }
    }
}
