/*
 * Rebuilds a TileOverlayOptions from a Parcel. It reads headers in a loop until the parcel
 * position reaches the end value, dispatches on the field id taken from each header, and passes
 * the collected binder, two flags and two floats to the constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.O(parcel);
        IBinder iBinder = null;
        boolean firstFlag = false;
        float firstValue = 0.0f;
        // Any field missing from the parcel keeps its default: both floats 0, the first flag false
        // and the second flag true.
        boolean secondFlag = true;
        float secondValue = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.w(header);
            // Field ids map as follows: 2 is the binder, 3 the first flag, 4 the first float, 5
            // the second flag and 6 the second float. Any other id is handed to N.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId == 5) {
                            secondFlag = SafeParcelReader.x(parcel, header);
                        } else if (fieldId != 6) {
                            SafeParcelReader.N(parcel, header);
                        } else {
                            secondValue = SafeParcelReader.C(parcel, header);
                        }
                    } else {
                        firstValue = SafeParcelReader.C(parcel, header);
                    }
                } else {
                    firstFlag = SafeParcelReader.x(parcel, header);
                }
            } else {
                iBinder = SafeParcelReader.F(parcel, header);
            }
        }
        SafeParcelReader.v(parcel, end);
        return new TileOverlayOptions(iBinder, firstFlag, firstValue, secondFlag, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed TileOverlayOptions array of the requested length.
        return new TileOverlayOptions[i];
    }
}
