/*
 * Parcelable.Creator that reads a SafeParcel-encoded zac. It validates the object header to find
 * the end position, then reads fields by id until it reaches that end: id 1 is an int, id 2 a
 * string and id 3 an int. Unknown ids are skipped, and ensureAtEnd checks that the data ends
 * exactly at the recorded end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zac;

public final class ZacParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zac[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int w = SafeParcelReader.getFieldId(header);
            if (w == 1) {
                i2 = SafeParcelReader.readInt(parcel, header);
            } else if (w == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (w != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in the order field 1, field 2, field 3. Missing fields keep their defaults,
        // so a parcel holding only field 3 set to 5 yields zac(0, null, 5).
        return new zac(i2, str, i);
    }
}
