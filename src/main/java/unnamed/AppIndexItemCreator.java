/*
 * Rebuilds a zzb object from a Parcel written in SafeParcelable form. createFromParcel reads the
 * object header to find where the object ends. It then reads one field header at a time and
 * switches on its id, 1 to 6, to fill local values. After checking that reading stopped exactly at
 * that end, it passes the values to the zzb constructor. newArray supplies typed arrays for the
 * Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzb;

public final class AppIndexItemCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzb[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: false, null or 0.
        boolean flag = false;
        String firstString = null;
        boolean secondFlag = false;
        byte[] bytes = null;
        String secondString = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 6:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This fails when reading did not end exactly at the position given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order: 1 int, 2 flag, 3 and 4 strings, 5 bytes, 6 second flag.
        return new zzb(intValue, flag, firstString, secondString, bytes, secondFlag);
    }
}
