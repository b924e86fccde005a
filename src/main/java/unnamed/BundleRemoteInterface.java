/*
 * Binder interface whose two calls each pass a name, a Bundle and a callback object, and may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleRemoteInterface extends IInterface {
   void sendMessage(String name, Bundle extras, gib callback) throws RemoteException;

   void sendMessageOneWay(String name, Bundle extras, gib callback) throws RemoteException;
}
