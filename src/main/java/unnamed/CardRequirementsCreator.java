/*
 * Rebuilds a CardRequirements from a SafeParcel-encoded Parcel: the object header gives the end
 * offset, each field header is read and dispatched on its id, unknown ids are skipped, and the
 * object is constructed once the end is reached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.CardRequirements;

import java.util.ArrayList;

public final class CardRequirementsCreator implements Parcelable.Creator {

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: no network list, prepaid allowed, billing address
        // not required, address format 0. If a field id appears twice, the later value wins.
        ArrayList<Integer> cardNetworks = null;
        int addressFormat = 0;
        boolean billingAddressRequired = false;
        boolean prepaidAllowed = true;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    cardNetworks = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                case 2:
                    prepaidAllowed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    billingAddressRequired = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    addressFormat = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Rejects the parcel if reading did not stop exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CardRequirements(cardNetworks, prepaidAllowed, billingAddressRequired, addressFormat);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        // Sized for the Parcelable array contract; every element starts null.
        return new CardRequirements[i];
    }
}
