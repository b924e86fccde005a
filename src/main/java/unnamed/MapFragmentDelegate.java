/*
 * Declares a binder-style interface, since it extends IInterface, for the work delegated from a
 * map fragment: creating its view, initializing it with optional GoogleMapOptions, the fragment
 * lifecycle callbacks, saving instance state, fetching the map asynchronously through a
 * MapCallback, and releasing it. Every method declares RemoteException, so callers must be ready
 * for each call to fail on the remote side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface MapFragmentDelegate
        extends IInterface
{

    ObjectWrapper createView(ObjectWrapper wrapper, ObjectWrapper parentWrapper, Bundle bundle)
            throws RemoteException;

    void initialize(ObjectWrapper wrapper, @Nullable GoogleMapOptions options, Bundle bundle)
            throws RemoteException;
    void onCreate(Bundle bundle)
            throws RemoteException;

    void onDestroy()
            throws RemoteException;

    void onLowMemory()
            throws RemoteException;

    void onPause()
            throws RemoteException;

    void onResume()
            throws RemoteException;

    void onSaveInstanceState(Bundle bundle)
            throws RemoteException;

    void onStart()
            throws RemoteException;

    void onStop()
            throws RemoteException;

    void getMapAsync(MapCallback callback)
            throws RemoteException;

    void release()
            throws RemoteException;

}
