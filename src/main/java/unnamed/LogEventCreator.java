/*
 * Rebuilds a zze object from a safe-parcel by reading tagged fields into locals until the object's
 * end offset, then passing them to the constructor. Fields may arrive in any order or be absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class LogEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, which both bounds the loop and is
        // checked by ensureAtEnd.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzr loggerContext = null;
        byte[] bytes = null;
        int[] ints = null;
        String[] strings = null;
        int[] moreInts = null;
        byte[][] byteArrays = null;
        ExperimentTokens[] experimentTokens = null;
        // Starts as true, so a parcel without field 8 yields enabled; every absent array or
        // context stays null.
        boolean enabled = true;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    loggerContext = SafeParcelReader.createParcelable(parcel, header, zzr.CREATOR);
                    break;
                case 3:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    ints = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 6:
                    moreInts = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 7:
                    byteArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 8:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    experimentTokens = SafeParcelReader.createTypedArray(parcel, header, ExperimentTokens.CREATOR);
                    break;
                // Ids with no case, including 1, are skipped by their own length, so newer writers
                // can add fields without breaking this reader.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from the field ids: enabled (id 8) comes before experimentTokens
        // (id 9), matching the constructor's parameter order.
        return new zze(loggerContext, bytes, ints, strings, moreInts, byteArrays, enabled, experimentTokens);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zze[i];
    }
}
