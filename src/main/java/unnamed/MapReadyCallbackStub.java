/*
 * Binder-side stub that receives a map-ready notification carrying a map delegate, wraps the
 * delegate in a GoogleMapWrapper and passes that to the stored callback.
 */
package unnamed;

import android.os.RemoteException;

public final class MapReadyCallbackStub extends MapReadyCallbackBinder {
    public final MapReadyCallback callback;

    public MapReadyCallbackStub(MapHost placement, MapReadyCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void notifyMapReady(GoogleMapDelegate googleMap) throws RemoteException {
        callback.onMapReady(new GoogleMapWrapper(googleMap));
    }
}
