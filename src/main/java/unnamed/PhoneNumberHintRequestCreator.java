/*
 * Rebuilds a GetPhoneNumberHintIntentRequest from a SafeParcel-encoded Parcel, reading only field
 * 1 as the theme and skipping every other field until the header's end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneNumberHintRequestCreator implements Parcelable.Creator {

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Theme stays 0 when field 1 is absent; if the field appears twice, the last value wins.
        int theme = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (1 == SafeParcelReader.getFieldId(header)) {
                theme = SafeParcelReader.readInt(parcel, header);
                continue;
            }

            SafeParcelReader.skipUnknownField(parcel, header);
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetPhoneNumberHintIntentRequest(theme);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        return new GetPhoneNumberHintIntentRequest[i];
    }
}
