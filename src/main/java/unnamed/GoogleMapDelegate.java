/*
 * Declares the map operations callable through an Android IInterface; every method may throw
 * RemoteException, so any call can fail across the binder boundary. Add methods return a handle
 * object for the created item. Listener setters take null according to their annotation. Camera
 * moves pass their update wrapped in an ObjectWrapper rather than as a typed value.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import javax.annotation.Nullable;

public interface GoogleMapDelegate extends IInterface {
   /**
    * Returns a boolean result, and a null style is allowed by the annotation.
    */
   boolean setMapStyle(@Nullable MapStyleOptions mapStyleOptions) throws RemoteException;

   PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException;

   MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

   /**
    * The minimum and maximum zoom preferences are set separately, and resetMinMaxZoomPreference
    * takes no argument.
    */
   void setMinZoomPreference(float zoom) throws RemoteException;

   void setOnCameraChangeListener(@Nullable CameraChangeCallback listener) throws RemoteException;

   boolean isTrafficEnabled() throws RemoteException;

   void setOnMapClickListener(@Nullable MapClickCallback listener) throws RemoteException;

   void setOnMapLongClickListener(@Nullable MapLongClickCallback listener) throws RemoteException;

   void setOnMarkerClickListener(@Nullable MarkerClickCallback listener) throws RemoteException;

   void setOnCameraIdleListener(@Nullable CameraIdleCallback listener) throws RemoteException;

   float getMaxZoomLevel() throws RemoteException;

   TileOverlayDelegate addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

   void setOnIndoorStateChangeListener(@Nullable IndoorStateChangeCallback listener) throws RemoteException;

   void setOnMarkerDragListener(@Nullable MarkerDragCallback listener) throws RemoteException;

   /**
    * Unlike the delegate-returning add methods, addPolygon returns a ParcelableResult and
    * addCircle a RemoteOverlayItem.
    */
   ParcelableResult addPolygon(PolygonOptions polygonOptions) throws RemoteException;

   void setMaxZoomPreference(float zoom) throws RemoteException;

   /**
    * A null bounds value is allowed by the annotation.
    */
   void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds bounds) throws RemoteException;

   /**
    * The camera update travels as an ObjectWrapper; animateCamera takes the same wrapped form.
    */
   void moveCamera(ObjectWrapper update) throws RemoteException;

   /**
    * The bitmap argument is optional and wrapped, and the method returns nothing, so any result
    * has to arrive through the callback.
    */
   void snapshot(SnapshotCallback callback, @Nullable ObjectWrapper bitmap) throws RemoteException;

   RemoteOverlayItem addCircle(CircleOptions circleOptions) throws RemoteException;

   void setOnPoiClickListener(@Nullable PoiClickCallback listener) throws RemoteException;

   void setOnInfoWindowLongClickListener(@Nullable InfoWindowLongClickCallback listener) throws RemoteException;

   void resetMinMaxZoomPreference() throws RemoteException;

   void clear() throws RemoteException;

   /**
    * Padding is given as four ints in the order left, top, right, bottom.
    */
   void setPadding(int left, int top, int right, int bottom) throws RemoteException;

   CameraPosition getCameraPosition() throws RemoteException;

   void setOnCameraMoveListener(@Nullable CameraMoveCallback listener) throws RemoteException;

   void animateCamera(ObjectWrapper update) throws RemoteException;

   ProjectionDelegate getProjection() throws RemoteException;

   UiSettingsDelegate getUiSettings() throws RemoteException;

   boolean isBuildingsEnabled() throws RemoteException;

   void setBuildingsEnabled(boolean enabled) throws RemoteException;

   /**
    * setIndoorEnabled returns a boolean, while setBuildingsEnabled and setTrafficEnabled return
    * nothing.
    */
   boolean setIndoorEnabled(boolean enabled) throws RemoteException;

   void setMapType(int type) throws RemoteException;

   void setMyLocationEnabled(boolean enabled) throws RemoteException;

   void setTrafficEnabled(boolean enabled) throws RemoteException;

   void setOnPolylineClickListener(@Nullable PolylineClickCallback listener) throws RemoteException;

   float getMinZoomLevel() throws RemoteException;

   void setOnMyLocationButtonClickListener(@Nullable MyLocationButtonClickCallback listener) throws RemoteException;
}
