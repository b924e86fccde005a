/*
 * A binder interface for converting between map coordinates and screen points and for reading the
 * visible region. Every method is declared to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public interface MapProjectionDelegate extends IInterface {
   VisibleRegion getVisibleRegion() throws RemoteException;

   LatLng fromScreenLocation(ObjectWrapper point) throws RemoteException;

   ObjectWrapper toScreenLocation(LatLng location) throws RemoteException;
}
