package unnamed;

import android.content.ComponentName;
import android.content.Context;

/**
 * A Helper class to enable or disable Components
 */
public class ComponentEnabler {
    public static final String TAG = Logger3.tagWithPrefix("PackageManagerHelper");

    /**
     * Any failure is caught and only logged at debug level. Callers therefore get no signal when
     * the component state did not change.
     */
    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            // state 1 = enabled, 2 = disabled; flag 1 keeps the app running
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            Logger3.get().debug(TAG, String.format("%s %s", cls.getName(), enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger3.get().debug(TAG, String.format("%s could not be %s", cls.getName(), enabled ? "enabled" : "disabled"), e);
        }
    }
}
