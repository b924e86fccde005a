/*
 * Client-side binder proxy for a remote map view delegate. Each method fills a request Parcel from
 * obtainData with its arguments and sends it under a fixed transaction code. Calls that expect a
 * reply read from the returned Parcel and recycle it once they have read it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapViewDelegateProxy extends RemoteProxy implements MapFragmentDelegate2 {
    public MapViewDelegateProxy(IBinder IBinder) {
        super(IBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) throws RemoteException {
        Parcel d = obtainData();
        ParcelUtils2.writeParcelable(d, savedInstanceState);
        transactVoid(2, d);
    }

    @Override
    public final ObjectWrapper getView() throws RemoteException {
        // The reply carries a strong binder, which asInterface wraps as an ObjectWrapper; the
        // reply is recycled only after it has been read, because reading a recycled Parcel is
        // invalid.
        Parcel d = transact(8, obtainData());
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(d.readStrongBinder());
        d.recycle();
        return asInterface;
    }

    @Override
    public final void onResume() throws RemoteException {
        transactVoid(3, obtainData());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactVoid(4, obtainData());
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(12, obtainData());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactVoid(13, obtainData());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactVoid(5, obtainData());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactVoid(6, obtainData());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) throws RemoteException {
        Parcel d = obtainData();
        ParcelUtils2.writeParcelable(d, outState);
        Parcel v = transact(7, d);
        // A non-zero flag means the remote side returned saved state
        if (v.readInt() != 0) {
            // Reads the returned state into the caller's Bundle in place, so outState must be
            // non-null whenever the reply flag is set.
            outState.readFromParcel(v);
        }
        v.recycle();
    }

    @Override
    public final void setListener(MapCallback callback) throws RemoteException {
        Parcel d = obtainData();
        // The callback is written as a binder, which gives the remote side a handle it can call
        // back through.
        ParcelUtils2.writeStrongInterface(d, callback);
        transactVoid(9, d);
    }
}
