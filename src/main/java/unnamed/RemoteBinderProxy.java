/*
 * Base binder proxy that keeps the remote binder and interface descriptor. It hands out request
 * parcels headed by that descriptor and sends transactions whose replies are checked only for
 * exceptions.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final void transactAndRecycle(int what, Parcel parcel) throws RemoteException {
        Parcel parcel2 = Parcel.obtain();
        try {
            this.remote.transact(what, parcel, parcel2, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            parcel2.readException();
        } finally {
            // Both parcels are recycled even if the call throws, so the caller must not reuse the
            // request parcel afterwards.
            parcel.recycle();
            parcel2.recycle();
        }
    }
}
