/*
 * Binder stub that turns transaction code 1 into an onPolylineClick call with the wrapped binder
 * argument and leaves onPolylineClick to subclasses.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnPolylineClickStub extends RemoteBinder implements OnPolylineClickListener {

	public OnPolylineClickStub() {
		super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
	}

	@Override
	public final boolean handleTransaction(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
		switch (code) {
			case 1:
				onPolylineClick(ObjectWrapper2.asInterface(parcel.readStrongBinder()));
				parcel2.writeNoException();
				return true;
			// Any other code returns false, signalling that this stub did not handle it.
			default:
				return false;
		}
	}
}
