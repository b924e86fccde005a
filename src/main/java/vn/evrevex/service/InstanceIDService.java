package vn.evrevex.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id this installation presents to the wallet servers ("android." and a random UUID). It is
 * kept in its own preferences file, so it survives restarts until reset() makes a new one.
 */
public class InstanceIDService {
    public static InstanceIDService instance;

    public final SharedPreferences preferences;
    public String instanceId;

    public InstanceIDService(Context context) {
        preferences = context.getSharedPreferences("evrevex_instance_id", Context.MODE_PRIVATE);
        instanceId = preferences.getString("instance_id", null);
        if (instanceId == null) {
            reset();
        }
    }

    public static void initialize(Context context) {
        instance = new InstanceIDService(context.getApplicationContext());
    }

    public static InstanceIDService getInstance() {
        return instance;
    }

    public synchronized String getInstanceId() {
        return instanceId;
    }

    /**
     * Replaces the id, for instance after the app's data was cleared.
     */
    public synchronized void reset() {
        instanceId = "android." + UUID.randomUUID();
        preferences.edit().putString("instance_id", instanceId).apply();
    }
}
