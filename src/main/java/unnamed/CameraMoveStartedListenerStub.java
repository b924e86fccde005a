/*
 * Receives binder transactions under the interface descriptor given to the superclass and turns
 * transaction code 1 into an onCameraMoveStarted call with the int read from the parcel. Any other
 * code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveStartedListenerStub extends RemoteBinder implements CameraMoveStartedListener {

    public CameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onCameraMoveStarted(data.readInt());
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
