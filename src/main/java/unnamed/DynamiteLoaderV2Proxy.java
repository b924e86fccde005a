/*
 * Client-side Binder proxy for the IDynamiteLoaderV2 interface. Each call writes its four
 * arguments in a fixed order into a Parcel from obtainData(), sends it through transact() with a
 * method code, and wraps the strong binder in the reply as an ObjectWrapper. The two loader
 * methods send identical arguments and differ only in the transaction code, 2 or 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends BaseProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper loadModule(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelUtils.writeInterface(parcel, objectWrapper2);
        parcel = transact(2, parcel);
        objectWrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The reply parcel is recycled only after the binder has been read out of it, and the
        // returned wrapper no longer needs it.
        parcel.recycle();
        return objectWrapper;
    }

    public final ObjectWrapper loadModuleV2(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelUtils.writeInterface(parcel, objectWrapper2);
        parcel = transact(3, parcel);
        objectWrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return objectWrapper;
    }
}
