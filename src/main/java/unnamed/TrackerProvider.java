/*
 * Gets the tracking client from the registry entry for the given context.
 */
package unnamed;

import android.content.Context;

public final class TrackerProvider {
    public static TrackingClient getTracker(Context context) {
        return TrackingClientRegistry.forContext(context).client();
    }
}
