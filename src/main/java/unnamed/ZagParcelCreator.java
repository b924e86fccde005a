/*
 * Rebuilds a zag from a Parcel. It reads field headers until the parcel position reaches the end
 * value from SafeParcelReader.O, takes field 1 as a string list and field 2 as a string, and hands
 * each other header to SafeParcelReader.N. Any field absent from the parcel stays null in the
 * resulting zag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ZagParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.O(parcel);
        ArrayList<String> strings = null;
        String text = null;

        // If a field id appears twice, the later value replaces the earlier one.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.w(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.N(parcel, header);
                } else {
                    text = SafeParcelReader.q(parcel, header);
                }
            } else {
                strings = SafeParcelReader.s(parcel, header);
            }
        }

        SafeParcelReader.v(parcel, end);
        return new zag(strings, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zag[size];
    }
}
