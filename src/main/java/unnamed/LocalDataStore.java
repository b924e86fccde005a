package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The wallet data the SDK keeps on the device, in its own preferences file.
 */
public class LocalDataStore {
    public final SharedPreferences preferences;

    public LocalDataStore(Context context) {
        preferences = context.getSharedPreferences("evrevex_data", Context.MODE_PRIVATE);
    }
}
