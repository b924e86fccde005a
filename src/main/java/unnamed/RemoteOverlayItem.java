/*
 * Binder-style interface (it extends IInterface) for a remote map overlay item that can be removed
 * and identified, and given a LatLng position, radius, stroke, fill, visibility, z-index and
 * clickability; every method may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import javax.annotation.Nullable;

public interface RemoteOverlayItem extends IInterface {

    void remove() throws RemoteException;

    String getId() throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;

    void setStrokeWidth(float strokeWidth) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    int getColor() throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    /**
     * other is annotated Nullable, so null is an allowed argument.
     */
    boolean isSameAs(@Nullable RemoteOverlayItem other) throws RemoteException;

}
