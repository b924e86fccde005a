package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

/**
 * Binder proxy that forwards polyline operations to a remote polyline delegate. Each setter
 * obtains a request parcel from the base class, writes its argument, and sends it with a fixed
 * transaction code through transactVoid. getColor, getId and equalsRemote instead use
 * transactWithReply, read one value from the reply and recycle it. The codes and argument order
 * must match what the remote side expects for each call, or it will read the wrong data.
 */
public final class PolylineDelegateProxy extends RemoteProxy implements PolylineDelegate {
    @Override
    public final void setStartCap(Cap cap) throws RemoteException {
        Parcel data = obtainData();
        // The cap is written as a parcelable through the helper, so the remote side can rebuild
        // the same Cap.
        ParcelUtils2.writeParcelable(data, cap);
        transactVoid(21, data);
    }

    @Override
    public final void setJointType(int jointType) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(jointType);
        transactVoid(23, data);
    }

    @Override
    public final void setPattern(List<PatternItem> list) throws RemoteException {
        Parcel data = obtainData();
        // writeTypedList writes the element count and then each PatternItem in order.
        data.writeTypedList(list);
        transactVoid(25, data);
    }

    @Override
    public final void setGeodesic(boolean isGeodesic) throws RemoteException {
        Parcel data = obtainData();
        // Booleans go through the helper rather than a raw writeInt, so both sides use the same
        // encoding.
        ParcelUtils2.writeBoolean(data, isGeodesic);
        transactVoid(11, data);
    }

    @Override
    public final void setWidth(float width) throws RemoteException {
        Parcel data = obtainData();
        data.writeFloat(width);
        transactVoid(5, data);
    }

    @Override
    public final void remove() throws RemoteException {
        // remove carries no arguments, so the bare request parcel is sent as is.
        transactVoid(1, obtainData());
    }

    @Override
    public final void setVisible(boolean isVisible) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeBoolean(data, isVisible);
        transactVoid(17, data);
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainData();
        data.writeFloat(zIndex);
        transactVoid(9, data);
    }

    @Override
    public final void setColor(int strokeColor) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(strokeColor);
        transactVoid(7, data);
    }

    @Override
    public final boolean equalsRemote(PolylineDelegate other) throws RemoteException {
        Parcel data = obtainData();
        // The other delegate is written as a binder interface, so the remote side compares its own
        // objects.
        ParcelUtils2.writeStrongInterface(data, other);
        Parcel reply = transactWithReply(15, data);
        boolean equal = ParcelUtils2.readBoolean(reply);
        // The reply parcel belongs to this method and is recycled once the boolean has been read.
        reply.recycle();
        return equal;
    }

    @Override
    public final void setEndCap(Cap cap) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeParcelable(data, cap);
        transactVoid(19, data);
    }

    @Override
    public final void setPoints(List<LatLng> points) throws RemoteException {
        Parcel data = obtainData();
        // The points travel as a typed list: a count followed by each LatLng.
        data.writeTypedList(points);
        transactVoid(3, data);
    }

    @Override
    public final void setClickable(boolean isClickable) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils2.writeBoolean(data, isClickable);
        transactVoid(13, data);
    }

    @Override
    public final int getColor() throws RemoteException {
        // getColor sends an empty request and reads the stroke color back as an int.
        Parcel reply = transactWithReply(8, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final String getId() throws RemoteException {
        // The id is read as a string from the reply before the reply is recycled.
        Parcel reply = transactWithReply(2, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public PolylineDelegateProxy(IBinder iBinder) {
        // The descriptor is the interface token that names the remote interface.
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }
}
