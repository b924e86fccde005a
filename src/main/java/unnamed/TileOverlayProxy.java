/*
 * Client side of a binder interface for a map tile overlay. Each method puts its arguments into a
 * data parcel and sends a transaction with its own fixed code. Getters send with a reply, read one
 * value from it and recycle the reply. Setters and commands write at most one argument and read no
 * reply. Booleans pass through ParcelUtils2 in both directions, while floats, ints and strings use
 * Parcel's own methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TileOverlayProxy
        extends RemoteProxy
        implements TileOverlayDelegate {
    public TileOverlayProxy(IBinder binder) {
        // The descriptor names the remote interface that these transactions are addressed to.
        super(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }

    @Override
    public final String getId() throws RemoteException {
        // Each code must match the numbering used on the remote side; swapping two codes would
        // invoke the wrong remote method.
        Parcel parcel = transactWithReply(3, obtainData());
        String string = parcel.readString();
        // The reply is recycled only after its value has been copied into a local.
        parcel.recycle();
        return string;
    }

    @Override
    public final boolean isFadeIn() throws RemoteException {
        Parcel parcel = transactWithReply(7, obtainData());
        boolean result = ParcelUtils2.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean isSameAs(TileOverlayDelegate tileOverlayDelegate) throws RemoteException {
        Parcel parcel = obtainData();
        // The other delegate is written as a binder, so the comparison happens on the remote side.
        ParcelUtils2.writeStrongInterface(parcel, tileOverlayDelegate);
        Parcel reply = transactWithReply(8, parcel);
        boolean result = ParcelUtils2.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel parcel = transactWithReply(11, obtainData());
        boolean result = ParcelUtils2.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void clearTileCache() throws RemoteException {
        // No result is expected, so no reply parcel is read or recycled here.
        transactWithoutReply(2, obtainData());
    }

    @Override
    public final float getTransparency() throws RemoteException {
        Parcel parcel = transactWithReply(13, obtainData());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel parcel = transactWithReply(5, obtainData());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    @Override
    public final int getTileSize() throws RemoteException {
        Parcel parcel = transactWithReply(9, obtainData());
        int tileSize = parcel.readInt();
        parcel.recycle();
        return tileSize;
    }

    @Override
    public final void remove() throws RemoteException {
        transactWithoutReply(1, obtainData());
    }

    @Override
    public final void setFadeIn(boolean fadeIn) throws RemoteException {
        Parcel parcel = obtainData();
        // Written through ParcelUtils2, the same helper family the getters use with readBoolean,
        // so the boolean encoding agrees.
        ParcelUtils2.writeBoolean(parcel, fadeIn);
        transactWithoutReply(10, parcel);
    }

    @Override
    public final void setTransparency(float f) throws RemoteException {
        Parcel parcel = obtainData();
        // Floats are written directly onto the parcel with no helper.
        parcel.writeFloat(f);
        transactWithoutReply(4, parcel);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtils2.writeBoolean(parcel, visible);
        transactWithoutReply(6, parcel);
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeFloat(f);
        transactWithoutReply(12, parcel);
    }
}
