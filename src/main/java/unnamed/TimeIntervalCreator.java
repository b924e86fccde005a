/*
 * Rebuilds a TimeInterval from a Parcel. O gives the end position of the object's data. The loop
 * reads each field header with E and its id with w, reads fields 2 and 3 with J as start and end,
 * and passes other ids to N. v then receives the end position. Fields that never appear stay 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.TimeInterval;

public final class TimeIntervalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.O(parcel);
        long start = 0;
        long end = 0;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.w(header);
            if (fieldId == 2) {
                start = SafeParcelReader.J(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.N(parcel, header);
            } else {
                end = SafeParcelReader.J(parcel, header);
            }
        }
        SafeParcelReader.v(parcel, objectEnd);
        return new TimeInterval(start, end);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array typed as TimeInterval of the requested size.
        return new TimeInterval[size];
    }
}
