/*
 * Rebuilds a zzj from a SafeParcelable parcel. It reads the object header to find the end offset,
 * then loops over field headers: field 1 is read as a zzs, field 2 as a typed list of
 * ClientIdentity and field 3 as a string, and unknown ids are skipped. Fields absent from the
 * parcel keep the defaults zzj.e, zzj.d and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.zzs;

import java.util.List;

public final class ClientIdentityCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    zzs value = zzj.e;
    List emptyList = zzj.d;
    String str = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          value = SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
          break;
        case 2:
          emptyList = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
          break;
        case 3:
          str = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Confirms that reading stopped exactly at the end offset taken from the object header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzj(value, emptyList, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzj[i];
  }
}
