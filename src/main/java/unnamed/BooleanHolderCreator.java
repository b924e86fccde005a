/*
 * Rebuilds a zzu from a SafeParcel-encoded parcel by reading a boolean from field 1 and skipping
 * any other field ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.icing.zzu;

public final class BooleanHolderCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays false when field 1 is absent from the parcel.
    boolean val = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          val = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          // Skipping unknown ids lets parcels that carry extra fields still decode.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Fails if reading stopped anywhere other than the declared end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzu(val);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzu[size];
  }
}
