/*
 * A client-side binder proxy for the remote bitmap descriptor factory interface named in the
 * constructor. Each method writes its arguments into a data parcel and sends it under a fixed
 * transaction code; codes 2, 4, 5 and 6 select the remote operation. It then reads one strong
 * binder from the reply as an ObjectWrapper and recycles the reply.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BitmapDescriptorFactoryProxy extends RemoteProxy implements UiSettingsDelegate {
   public BitmapDescriptorFactoryProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
   }

   @Override
   public final ObjectWrapper fromAsset(String name) throws RemoteException {
      Parcel parcel = this.obtainData();
      parcel.writeString(name);
      // transact returns the reply parcel, which replaces the data parcel in this variable and is
      // the parcel recycled below.
      parcel = this.transact(2, parcel);
      // The binder is read before recycle, because a recycled parcel must not be read.
      ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }

   @Override
   public final ObjectWrapper defaultMarkerWithHue(float hue) throws RemoteException {
      Parcel parcel = this.obtainData();
      parcel.writeFloat(hue);
      parcel = this.transact(5, parcel);
      ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }

   @Override
   public final ObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
      Parcel parcel = this.obtainData();
      ParcelUtils2.writeParcelable(parcel, bitmap);
      parcel = this.transact(6, parcel);
      ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }

   @Override
   public final ObjectWrapper defaultMarker() throws RemoteException {
      // No arguments are written, so the data parcel from obtainData is sent as it is.
      Parcel reply = this.transact(4, this.obtainData());
      ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }
}
