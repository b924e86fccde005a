/*
 * Binder interface with one callback that receives EventData2 and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMeasurementCallback extends IInterface {
    void onEvent(EventData2 event) throws RemoteException;
}
