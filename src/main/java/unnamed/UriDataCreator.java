/*
 * Rebuilds a UriData from a SafeParcel-encoded Parcel. It reads field headers one by one until the
 * parcel position reaches the end offset taken at the start, then builds UriData from the two
 * strings it found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.UriData;

public final class UriDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        int end = SafeParcelReader.O(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.w(header);
            // Field 2 fills the first constructor argument and field 3 the second. Every other id
            // is handed to SafeParcelReader.N with its header. A field that never appears leaves
            // its string null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.N(parcel, header);
                } else {
                    str2 = SafeParcelReader.q(parcel, header);
                }
            } else {
                str = SafeParcelReader.q(parcel, header);
            }
        }
        SafeParcelReader.v(parcel, end);
        return new UriData(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new UriData[i];
    }
}
