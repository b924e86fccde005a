/*
 * Binder base that attaches itself as the local IInterface under the given descriptor and returns
 * itself from asBinder, leaving call transactions to dispatchTransaction overrides.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

  public BinderStub(String descriptor) {

    this.attachInterface(this, descriptor);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

    // Call codes up to LAST_CALL_TRANSACTION must carry this stub's descriptor token; higher codes
    // go to Binder's own handling first and reach dispatchTransaction only if that returns false.
    if (code <= LAST_CALL_TRANSACTION) {
      data.enforceInterface(getInterfaceDescriptor());
    } else if (super.onTransact(code, data, reply, flags)) {
      return true;
    }

    return dispatchTransaction(code, data, reply, flags);
  }

  // Subclasses handle the call transactions.
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
