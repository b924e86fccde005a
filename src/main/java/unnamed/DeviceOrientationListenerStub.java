/*
 * Binder stub for the device orientation listener descriptor. asInterface returns the object in
 * this process when the binder has one registered under that descriptor; otherwise it wraps the
 * binder in DeviceOrientationListenerProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DeviceOrientationListenerStub extends BinderStubBase implements ServiceInterface {

    protected DeviceOrientationListenerStub() {
        super(null);
    }

    public static ServiceInterface asInterface(IBinder obj) {
        IInterface iInterface = obj.queryLocalInterface(
                "com.google.android.gms.location.IDeviceOrientationListener"
        );
        // queryLocalInterface returns non-null only for a binder in this process registered under
        // that descriptor. In that case the object is used directly, without a proxy.
        return (iInterface instanceof ServiceInterface) ?
                (ServiceInterface) iInterface :
                new DeviceOrientationListenerProxy(obj);
    }

    @Override
    public final boolean dispatchTransaction(int opcode, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
