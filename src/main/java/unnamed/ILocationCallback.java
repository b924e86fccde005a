/*
 * Binder callback interface receiving location changes; each call may throw RemoteException.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationCallback extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;
}
