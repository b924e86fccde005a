/*
 * Client-side binder proxy for the remote loader interface named in the constructor. Each method
 * takes a request parcel from the base class, writes its arguments in a fixed order and sends it
 * as a numbered transaction. It then reads a single int or binder from the reply and recycles the
 * reply before returning. The remote end reads the arguments by position, so the argument order
 * and the transaction number of each call must match it exactly.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends DynamiteLoaderV2Stub {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Transaction 3: writes the module, the grade and then the flag, and returns the int from the
     * reply unchanged.
     */
    public final int queryModuleVersion(ObjectWrapper module, String grade, boolean hasNativeLibrary) throws RemoteException {
        Parcel parcelObtain = obtainParcel();
        ParcelUtils.writeInterface(parcelObtain, module);
        parcelObtain.writeString(grade);
        ParcelUtils.writeBoolean(parcelObtain, hasNativeLibrary);
        Parcel parcelReply = transactForReply(3, parcelObtain);
        int i = parcelReply.readInt();
        // The value is read before the reply is recycled, because a recycled parcel must not be
        // read again.
        parcelReply.recycle();
        return i;
    }

    /**
     * Transaction 2: writes the wrapper, the name and the version, and turns the binder in the
     * reply back into an ObjectWrapper.
     */
    public final ObjectWrapper createModuleContext(ObjectWrapper local, String moduleName, int version) throws RemoteException {
        Parcel parcelObtain = obtainParcel();
        ParcelUtils.writeInterface(parcelObtain, local);
        parcelObtain.writeString(moduleName);
        parcelObtain.writeInt(version);
        Parcel parcelReply = transactForReply(2, parcelObtain);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcelReply.readStrongBinder());
        parcelReply.recycle();
        return wrapper;
    }

    /**
     * Transaction 6 sends only the request parcel, with no arguments.
     */
    public final int getLoaderVersion() throws RemoteException {
        Parcel parcelReply = transactForReply(6, obtainParcel());
        int i = parcelReply.readInt();
        parcelReply.recycle();
        return i;
    }

    /**
     * Transaction 5, with the same argument layout as queryModuleVersion.
     */
    public final int queryModuleVersionLocal(ObjectWrapper local, String moduleName, boolean hasNativeLibrary) throws RemoteException {
        Parcel parcelObtain = obtainParcel();
        ParcelUtils.writeInterface(parcelObtain, local);
        parcelObtain.writeString(moduleName);
        ParcelUtils.writeBoolean(parcelObtain, hasNativeLibrary);
        Parcel parcelReply = transactForReply(5, parcelObtain);
        int i = parcelReply.readInt();
        parcelReply.recycle();
        return i;
    }

    /**
     * Transaction 4, with the same layout as createModuleContext but a different code.
     */
    public final ObjectWrapper createModuleContextV2(ObjectWrapper local, String moduleName, int version) throws RemoteException {
        Parcel parcelObtain = obtainParcel();
        ParcelUtils.writeInterface(parcelObtain, local);
        parcelObtain.writeString(moduleName);
        parcelObtain.writeInt(version);
        Parcel parcelReply = transactForReply(4, parcelObtain);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcelReply.readStrongBinder());
        parcelReply.recycle();
        return wrapper;
    }

    /**
     * Transaction 8 adds a second wrapper after the version.
     */
    public final ObjectWrapper createModuleContextWithModule(ObjectWrapper local, String moduleName, int version, ObjectWrapper module) throws RemoteException {
        Parcel parcelObtain = obtainParcel();
        ParcelUtils.writeInterface(parcelObtain, local);
        parcelObtain.writeString(moduleName);
        parcelObtain.writeInt(version);
        ParcelUtils.writeInterface(parcelObtain, module);
        Parcel parcelReply = transactForReply(8, parcelObtain);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcelReply.readStrongBinder());
        parcelReply.recycle();
        return wrapper;
    }

    /**
     * Transaction 7 writes the flag and then the timeout as a long, in place of an int version.
     */
    public final ObjectWrapper createModuleContextWithTimeout(ObjectWrapper local, String moduleName, boolean hasNativeLibrary, long timeout) throws RemoteException {
        Parcel parcelObtain = obtainParcel();
        ParcelUtils.writeInterface(parcelObtain, local);
        parcelObtain.writeString(moduleName);
        ParcelUtils.writeBoolean(parcelObtain, hasNativeLibrary);
        parcelObtain.writeLong(timeout);
        Parcel parcelReply = transactForReply(7, parcelObtain);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcelReply.readStrongBinder());
        parcelReply.recycle();
        return wrapper;
    }
}
