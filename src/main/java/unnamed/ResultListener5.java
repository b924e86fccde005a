/*
 * Binder callback interface delivering one ParcelableResult; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener5 extends IInterface {
    void onResult(ParcelableResult result) throws RemoteException;
}
