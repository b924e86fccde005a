/*
 * Client-side Binder proxy for the remote app-update service. Each method packs a string, a Bundle
 * and a callback binder into a parcel from obtainData, then hands it to sendTransaction under its
 * own transaction code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy
  extends BaseBinderProxy
  implements BundleRemoteInterface
{
  public AppUpdateServiceProxy(IBinder paramIBinder)
  {
    // The interface descriptor string is passed to the base class together with the binder.
    super(paramIBinder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
  }
  
  @Override
  public final void sendMessage(String paramString, Bundle paramBundle, AppUpdateCallback paramCallback)
    throws RemoteException
  {
    Parcel localParcel = obtainData();
    localParcel.writeString(paramString);
    ParcelWriter.writeParcelable(localParcel, paramBundle);
    // The callback is written as a strong binder so that the service can call back into this
    // process. The cast throws ClassCastException if the callback is not an IBinder.
    localParcel.writeStrongBinder((IBinder)paramCallback);
    // Transaction code 2 selects this call on the remote side. The write order (string, bundle,
    // binder) must match the order in which the service reads them.
    sendTransaction(2, localParcel);
  }
  
  @Override
  public final void sendMessageOneWay(String paramString, Bundle paramBundle, AppUpdateCallback paramCallback)
    throws RemoteException
  {
    Parcel localParcel = obtainData();
    localParcel.writeString(paramString);
    ParcelWriter.writeParcelable(localParcel, paramBundle);
    localParcel.writeStrongBinder((IBinder)paramCallback);
    // The parcel layout is the same as in sendMessage, but it is sent under code 3.
    sendTransaction(3, localParcel);
  }
}
