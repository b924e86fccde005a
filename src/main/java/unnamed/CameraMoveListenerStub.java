/*
 * Binder stub for the camera-move listener: subclasses implement onCameraMove, and incoming
 * transactions are routed to it.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveListenerStub extends BaseBinderStub implements IOnCameraMoveListener {

    public CameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; any other code returns false and writes no reply.
        if (code == 1) {
            onCameraMove();
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
