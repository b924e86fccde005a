package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side binder proxy for the network task callback interface. taskFinished writes the result
 * code into a request parcel and sends it as transaction 2 through the base class.
 */
public final class NetworkTaskCallbackProxy extends RemoteBinderProxy implements NetworkTaskCallback {
    @Override
    public final void taskFinished(int resultCode) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(resultCode);
        transactAndRecycle(2, data);
    }

    public NetworkTaskCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.gcm.INetworkTaskCallback");
    }
}
