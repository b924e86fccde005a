/*
 * Binder interface holder for a remote IBinder and its descriptor string; asBinder returns the
 * stored binder unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class InterfaceProxy implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    public InterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
