/*
 * Base for binder client proxies. obtainRequestParcel starts each request with the interface
 * token. transactForResult and transactForVoid send a synchronous transaction with flags 0 and
 * surface any remote exception through readException. Both recycle the request parcel in every
 * case. transactForResult hands its reply to the caller, who must recycle it. transactForVoid
 * recycles its own reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public final Parcel transactForResult(int transactionId, Parcel data) throws RemoteException {
        Parcel res = Parcel.obtain();
        try {
            this.binder.transact(transactionId, data, res, 0);
            // readException throws the exception recorded by the remote side, for example a
            // SecurityException, before any result is read.
            res.readException();
            return res;
        } catch (RuntimeException e) {
            // On failure the reply will never reach the caller, so it is recycled here before
            // rethrowing.
            res.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void transactForVoid(int transactionId, Parcel data) throws RemoteException {
        Parcel res = Parcel.obtain();
        try {
            this.binder.transact(transactionId, data, res, 0);
            res.readException();
        } finally {
            data.recycle();
            res.recycle();
        }
    }

    public final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public RemoteInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
