/*
 * Receives binder transactions for a tile-provider interface and answers them from a local getTile
 * implementation. asInterface returns the local object when queryLocalInterface finds one, and
 * otherwise wraps the remote binder in a TileProviderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for a delegate that supplies map tiles.
 */
public abstract class TileProviderStub extends RemoteBinder implements TileProviderDelegate {
	public TileProviderStub() { super("com.google.android.gms.maps.model.internal.ITileProviderDelegate"); }

	/**
	 * Casts an IBinder to the interface.
	 */
	public static TileProviderDelegate asInterface(IBinder binder) {
		// A null binder yields null rather than a proxy.
		if (binder == null) return null;

		final var queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
		return queryLocalInterface instanceof TileProviderDelegate
				 ? (TileProviderDelegate) queryLocalInterface
				 : new TileProviderProxy(binder);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Only transaction code 1 is handled; any other code returns false, reporting it as not
		// handled.
		if (code != 1) return false;
		// Java evaluates arguments left to right, so the three ints are passed in the order the
		// sender wrote them.
		final var tile = getTile(data.readInt(), data.readInt(), data.readInt());
		// The no-exception header goes before the tile so the reader can check for a remote
		// exception first.
		reply.writeNoException();
		ParcelUtils2.writeParcelable(reply, tile);
		return true;
	}
}
