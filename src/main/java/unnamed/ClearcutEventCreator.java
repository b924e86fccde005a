/*
 * Parcelable.Creator that rebuilds zzc objects from a SafeParcel-formatted Parcel and creates zzc
 * arrays of a given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClearcutEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long thirdValue = 0;
        long secondValue = 0;
        boolean flag = false;
        // validateObjectHeader returns where this object ends, so the loop reads fields only up to
        // that position, and ensureAtEnd checks that reading stopped exactly there. Unknown field
        // ids are skipped, and fields that are absent keep false or 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                secondValue = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdValue = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The field 3 value is passed before the field 2 value, so the constructor receives (field
        // 1, field 3, field 2).
        return new zzc(flag, thirdValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
