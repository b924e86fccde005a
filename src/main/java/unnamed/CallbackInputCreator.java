/*
 * Rebuilds a CallbackInput from a SafeParcelable parcel: after reading the object header it walks
 * field headers up to the recorded end, keeping field 1 as an int and field 2 as a byte array,
 * then builds the object from both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.callback.CallbackInput;

public final class CallbackInputCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        int intField = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Other field ids are skipped so extra fields do not break reading; absent fields stay
            // 0 and null.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                }
            } else {
                intField = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CallbackInput(intField, bytes);
    }

    @Override
    public final Object[] newArray(int i2) {
        return new CallbackInput[i2];
    }
}
