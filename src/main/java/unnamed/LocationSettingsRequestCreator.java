/*
 * Reads a LocationSettingsRequest from a parcel field by field, up to the end position given by
 * the object header. Field 1 is a typed list of LocationRequest, fields 2 and 3 are booleans, and
 * field 5 is a zzbj parcelable. Fields may arrive in any order, and unlisted ids are skipped, so
 * extra fields do not break reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzbj;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the values for absent fields: a null list, a null extra and false for both
        // flags. If a field appears twice, its last value wins.
        ArrayList requests = null;
        zzbj settingsExtra = null;
        boolean firstOption = false;
        boolean secondOption = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
            } else if (fieldId == 2) {
                firstOption = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondOption = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                settingsExtra = SafeParcelReader.createParcelable(parcel, header, zzbj.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsRequest(requests, firstOption, secondOption, settingsExtra);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationSettingsRequest[i];
    }
}
