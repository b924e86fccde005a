/*
 * Binder proxy for the maps projection delegate: each call obtains a request parcel, sends it with
 * a transaction code (1 screen to LatLng, 2 LatLng to screen, 3 visible region), reads the result
 * and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class ProjectionProxy extends RemoteProxy implements IProjectionDelegate {
    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        // Code 3 sends no arguments beyond what obtainRequest writes.
        Parcel reply = this.transactAndReadReply(3, this.obtainRequest());
        VisibleRegion region = ParcelUtils2.readParcelable(reply, VisibleRegion.CREATOR);
        // The result is read before recycling, because a recycled parcel must not be read again.
        reply.recycle();
        return region;
    }

    @Override
    public final LatLng fromScreenLocation(ce3 point) throws RemoteException {
        Parcel request = this.obtainRequest();
        ParcelUtils2.writeInterface(request, point);
        Parcel reply = this.transactAndReadReply(1, request);
        LatLng latLng = ParcelUtils2.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override
    public final ce3 toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel request = this.obtainRequest();
        ParcelUtils2.writeParcelable(request, latLng);
        Parcel reply = this.transactAndReadReply(2, request);
        // The screen point comes back as a strong binder and is wrapped by ce3.a.D.
        ce3 point = ce3.a.D(reply.readStrongBinder());
        reply.recycle();
        return point;
    }

    public ProjectionProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }
}
