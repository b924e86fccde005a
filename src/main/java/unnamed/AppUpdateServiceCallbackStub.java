/*
 * Receives binder calls for an app-update service callback interface. onTransact checks the
 * interface token on ordinary codes, lets Binder try system codes, and then hands the parcel to
 * handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppUpdateServiceCallbackStub extends Binder implements IInterface {
   public AppUpdateServiceCallbackStub(String descriptor) {
      // Registers the fixed callback descriptor, which getInterfaceDescriptor returns for the
      // token check in onTransact.
      this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      throw null;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above the user transaction range are offered to Binder first
      if (code > 16777215) {
         boolean handled;
         if (super.onTransact(code, data, reply, flags)) {
            handled = true;
         } else {
            handled = false;
         }

         if (handled) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      // System codes that Binder did not handle also reach this call.
      return this.handleTransaction(code, data, reply, flags);
   }
}
