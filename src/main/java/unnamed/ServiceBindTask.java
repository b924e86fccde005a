/*
 * Completes a service connection on whatever thread runs it. Under the holder's lock, it either
 * reports failure for a null binder or wraps the binder in a RemoteServiceStub, stores it, updates
 * the state and notifies the holder.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceBindTask implements Runnable {
    public final IBinder binder;
    public final BoundServiceHolder connection;

    public ServiceBindTask(BoundServiceHolder boundServiceHolder, IBinder iBinder) {
        this.connection = boundServiceHolder;
        this.binder = iBinder;
    }

    @Override
    public final void run() {
        BoundServiceHolder boundServiceHolder = this.connection;
        IBinder iBinder = this.binder;
        synchronized (boundServiceHolder) {
            if (iBinder == null) {
                boundServiceHolder.fail(0, "Null service connection");
                return;
            }
            try {
                // The service and state are assigned before onConnected, so the callback already
                // sees them. A RemoteException thrown inside this block is passed to fail along
                // with its message.
                boundServiceHolder.service = new RemoteServiceStub(iBinder);
                boundServiceHolder.state = 2;
                boundServiceHolder.onConnected();
            } catch (RemoteException e) {
                boundServiceHolder.fail(0, e.getMessage());
            }
        }
    }
}
