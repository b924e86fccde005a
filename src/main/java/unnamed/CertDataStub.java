/*
 * Server side of a binder interface for certificate data. asInterface returns the local
 * implementation when the binder lives in this process and otherwise wraps the binder in a proxy.
 * dispatchTransaction maps each incoming code to one abstract getter and writes that getter's
 * result into the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends BinderBase implements CertData {
   public static CertData asInterface(IBinder binder) {
      CertData certData;
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
      if(localInterface instanceof CertData) {
         certData = (CertData)localInterface;
      } else {
         certData = new CertDataProxy(binder);
      }

      return certData;
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      switch(code) {
      case 1:
         WrappedObject wrapper = this.getCertWrapper();
         // The no-exception header goes before the payload in the reply.
         reply.writeNoException();
         ParcelHelper.writeInterface(reply, wrapper);
         handled = true;
         break;
      case 2:
         int certCode = this.getCertCode();
         reply.writeNoException();
         reply.writeInt(certCode);
         handled = true;
         break;
      default:
         // Any other code returns false and writes nothing to the reply.
         handled = false;
      }

      return handled;
   }

   public CertDataStub() {
      super("com.google.android.gms.common.internal.ICertData");
   }
}
