/*
 * Binder interface to a remote map service. It reports the remote version and accepts an
 * initialize call with a wrapped object and an integer. It also creates delegates from wrapped
 * objects, plus options where given: a fragment, a view, a street view panorama or a lite map.
 * Every call can throw RemoteException across the process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

public interface MapDelegate extends IInterface {
   int getRemoteVersion() throws RemoteException;

   void initialize(WrappedObject wrapper, int value) throws RemoteException;

   UiSettingsDelegate getDelegate() throws RemoteException;

   MapControllerDelegate getMapController() throws RemoteException;

   void setMapState(WrappedObject wrapper, int state) throws RemoteException;

   MapFragmentDelegate2 createMapFragment(WrappedObject wrapper, @Nullable GoogleMapOptions options) throws RemoteException;

   MapFragmentDelegate createMapView(WrappedObject wrapper) throws RemoteException;

   StreetViewDelegate createStreetViewPanorama(WrappedObject wrapper, @Nullable StreetViewPanoramaOptions options) throws RemoteException;

   LiteMapDelegate createLiteMapDelegate(WrappedObject wrapper) throws RemoteException;

}
