/*
 * Android Binder that registers itself as the local interface under the given descriptor and
 * routes incoming transactions to handleTransaction for subclasses to answer.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    public InterfaceBinder(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean myResult = false;
        // Codes above 16777215 go first to the Binder base class, and any it leaves unhandled fall
        // through. Codes at or below that bound first have the caller's interface token checked
        // against this descriptor; then they too reach handleTransaction.
        if (code > 16777215) {
            myResult = super.onTransact(code, data, reply, flags);
        } else {
            // 인터페이스 토큰 확인
            data.enforceInterface(getInterfaceDescriptor());
        }
        // myResult 리턴값이 true 면 리턴하고, 아니면 handleTransaction 으로 넘어간다.
        if (!myResult) {
            return handleTransaction(code, data, reply, flags);
        }
        return true;
    }

    // derived class 에서 처리
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
