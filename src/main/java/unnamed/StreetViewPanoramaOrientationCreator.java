/*
 * Rebuilds a StreetViewPanoramaOrientation from a SafeParcel-encoded Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public final class StreetViewPanoramaOrientationCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // c is the parcel position where this object's data ends, and the loop reads up to it.
      int c = SafeParcelReader.validateObjectHeader(parcel);
      // Defaults of 0 apply to any field missing from the parcel.
      float bearing = 0.0F;
      float tilt = 0.0F;
      while(parcel.dataPosition() < c) {
         int s = SafeParcelReader.readHeader(parcel);
         // Field 2 holds bearing and field 3 holds tilt; any other id is skipped, so unknown
         // fields are tolerated.
         switch(SafeParcelReader.getFieldId(s)) {
         case 2:
            bearing = SafeParcelReader.readFloat(parcel, s);
            break;
         case 3:
            tilt = SafeParcelReader.readFloat(parcel, s);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, s);
         }
      }
      // Fails if reading did not stop exactly at c.
      SafeParcelReader.ensureAtEnd(parcel, c);
      return new StreetViewPanoramaOrientation(bearing, tilt);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StreetViewPanoramaOrientation[size];
   }
}
