/*
 * Keeps one SecureStore for the process over a private preferences file. getInstance is
 * synchronized, so concurrent first calls create just one instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The wallet crypto's private preferences file, one for the app.
 */
public class SecureStore {
    public static SecureStore instance;

    public final SharedPreferences preferences;

    public SecureStore(Context context) {
        preferences = context.getSharedPreferences("vn.evrevex.plugin.crypto", Context.MODE_PRIVATE);
    }

    public static synchronized SecureStore getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity.
            instance = new SecureStore(context.getApplicationContext());
        }
        return instance;
    }
}
