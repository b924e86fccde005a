/*
 * Binder stub for the IRevocationService descriptor. It maps transaction code 1 to f0() and code 2
 * to O(); any other call code returns false as unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RevocationServiceStub extends BinderStub implements IRevocationService {
  public RevocationServiceStub() {
    super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      f0();
    } else {
      if (code != 2) {
        return false;
      }

      O();
    }

    return true;
  }
}
