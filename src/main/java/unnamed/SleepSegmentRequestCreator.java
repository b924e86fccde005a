/*
 * Rebuilds a SleepSegmentRequest from a Parcel by reading tagged fields up to the end position,
 * then passing the collected list and integer to its constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbx;

import java.util.ArrayList;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.O(parcel);
        ArrayList list = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            // Field 1 fills the list through zzbx.CREATOR, field 2 sets the integer, and any other
            // field goes to N.
            int w = SafeParcelReader.w(header);
            if (w != 1) {
                if (w != 2) {
                    SafeParcelReader.N(parcel, header);
                } else {
                    i = SafeParcelReader.G(parcel, header);
                }
            } else {
                list = SafeParcelReader.u(parcel, header, zzbx.CREATOR);
            }
        }
        SafeParcelReader.v(parcel, end);
        // Absent fields leave the list null and the integer 0.
        return new SleepSegmentRequest(list, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SleepSegmentRequest[i];
    }
}
