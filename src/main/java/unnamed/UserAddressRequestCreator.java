/*
 * Rebuilds a UserAddressRequest from a Parcel for the Parcelable mechanism: createFromParcel walks
 * the parcel's entries and keeps one list of CountrySpecification, and newArray makes typed
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;

import java.util.ArrayList;

public final class UserAddressRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.O(parcel);
        ArrayList<CountrySpecification> arrayList = null;
        // Loops until the parcel position reaches n; an entry whose w value is 2 is read as the
        // list, any other goes to N, and the list stays null if none matches.
        while (parcel.dataPosition() < n) {
            int n3 = SafeParcelReader.E(parcel);
            if (SafeParcelReader.w(n3) == 2) {
                arrayList = SafeParcelReader.u(parcel, n3, CountrySpecification.CREATOR);
                continue;
            }
            SafeParcelReader.N(parcel, n3);
        }
        SafeParcelReader.v(parcel, n);
        return new UserAddressRequest(arrayList);
    }

    @Override
    public final Object[] newArray(int n) {
        return new UserAddressRequest[n];
    }
}
