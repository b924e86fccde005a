/*
 * Binder callback interface whose handleRequest returns a boolean and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteRequestListener extends IInterface {
    boolean handleRequest(RemoteRequest request) throws RemoteException;
}
