/*
 * Rebuilds a zzav from a SafeParcel-encoded parcel. validateObjectHeader returns the end position,
 * and field headers are then read one after another and routed by field id until the parcel
 * position reaches that end. Ids 1 and 3 are read as ints and id 2 as a string, while any other id
 * is skipped, so extra fields do not stop decoding.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzav;

public final class ParcelCreatorAuth implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int icheck = 0;
        String tfield = null;
        
        int end = 0;
        int icheck1 = 0;

        end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end)
        {
            
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header))
            {
                
                case 1:
                    icheck = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    tfield = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    icheck1 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position; fields absent from the parcel
        // keep 0 or null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzav(icheck, tfield, icheck1);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // Returns an array of the requested size with every element null.
        return new zzav[size];
    }
}
