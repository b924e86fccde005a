/*
 * Rebuilds a LatLngBounds from a Parcel. It loops while the data position is below the end value
 * from O, fills two LatLng values from the fields and then builds the bounds from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.O(parcel);
        LatLng source = null;
        LatLng dest = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            // The value w returns for each header picks the field. 2 fills source, 3 fills dest,
            // and a header with any other value is passed to N.
            switch (SafeParcelReader.w(header)) {
                case 2: {
                    source = SafeParcelReader.p(parcel, header, LatLng.CREATOR);
                    break;
                }
                case 3: {
                    dest = SafeParcelReader.p(parcel, header, LatLng.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.N(parcel, header);
                    break;
                }
            }
        }

        SafeParcelReader.v(parcel, end);
        // A field missing from the parcel leaves its LatLng null when it reaches the constructor.
        return new LatLngBounds(source, dest);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array for Parcelable array creation; its entries start null.
        return new LatLngBounds[size];
    }

}
