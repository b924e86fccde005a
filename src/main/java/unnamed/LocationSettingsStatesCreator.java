/*
 * Rebuilds LocationSettingsStates from a SafeParcel: it reads the object header to find the end,
 * walks each field header, maps field ids 1 to 6 to six booleans, and skips unknown ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position where this object's fields stop; the loop never reads past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each flag defaults to false, so a field missing from the parcel yields false.
        boolean gpsUsable = false;
        boolean networkLocationUsable = false;
        boolean bleUsable = false;
        boolean gpsPresent = false;
        boolean networkLocationPresent = false;
        boolean blePresent = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    gpsUsable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    networkLocationUsable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    bleUsable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    gpsPresent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    networkLocationPresent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    blePresent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                // Skipping unknown ids lets parcels that carry extra fields still be read.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Throws if reading stopped somewhere other than end, e.g. when a field overran the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsStates(gpsUsable, networkLocationUsable, bleUsable, gpsPresent, networkLocationPresent, blePresent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array so the Parcelable framework receives LocationSettingsStates elements.
        return new LocationSettingsStates[size];
    }
}
