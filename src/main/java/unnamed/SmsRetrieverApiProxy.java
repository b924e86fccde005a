/*
 * Wraps a remote IBinder for calls to an SMS retriever service. A caller takes a parcel that
 * already carries the interface token from obtainInterfaceParcel, writes its arguments, then
 * passes it to transactAndRecycle. That method sends the parcel, rethrows any remote exception and
 * recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SmsRetrieverApiProxy implements IInterface
{
	public final IBinder remoteBinder;
	public final String descriptor;

	public final void transactAndRecycle(int code, Parcel data)
			throws RemoteException
	{
		Parcel reply = Parcel.obtain();
		try
		{
			remoteBinder.transact(code, data, reply, 0);
			reply.readException();
		} finally
		{
			data.recycle();
			reply.recycle();
		}
	}

	public final Parcel obtainInterfaceParcel()
	{
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}

	public SmsRetrieverApiProxy(IBinder iBinder, String s)
	{
		remoteBinder = iBinder;
		descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
	}

	@Override
	public final IBinder asBinder()
	{
		return remoteBinder;
	}
}
