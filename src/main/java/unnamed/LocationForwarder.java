/*
 * Passes each location update to emitter, wrapped in a LocationNotifier, and clears emitter on
 * close; both methods lock this object, so they never overlap.
 */
package unnamed;

import android.location.Location;

public final class LocationForwarder extends LocationListenerStub {

    public ListenerRef<LocationUpdateListener> emitter;

    @Override
    public final synchronized void onLocationChanged(Location location) {
        emitter.notifyListener(new LocationNotifier(this, location));
    }

    public final synchronized void close() {
        emitter.clear();
    }
}
