/*
 * Turns incoming Parcel transactions into calls on the abstract EventHandlerProxy methods onEvent
 * and getCount, and writes the no-exception reply header before any result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerProxyStub extends ParcelBinder implements EventHandlerProxy {

    public EventHandlerProxyStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    // Code 1 delivers an event, code 2 returns the handler's int value
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (i == 1) {
            // Fields are read in the sender's write order: two strings, the typed Bundle, then the
            // long. A change on either side misaligns every later read.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
            long readLong = parcel.readLong();
            ParcelHelper.enforceNoDataAvail(parcel);
            onEvent(readString, readString2, bundle, readLong);
            reply.writeNoException();
            return true;
        } else if (i != 2) {
            // An unknown code returns false, which reports the transaction as not handled.
            return false;
        } else {
            int count = getCount();
            reply.writeNoException();
            reply.writeInt(count);
            return true;
        }
    }
}
