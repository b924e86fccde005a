/*
 * Rebuilds an IdToken from a parcel by reading field headers until the data position reaches the
 * value from SafeParcelReader.O. Field 1 becomes the account type and field 2 the token string.
 * Any other field id is handed to SafeParcelReader.N, and a field that never appears stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * {@link com.google.android.gms.auth.api.credentials.IdToken} 的创建器类。
 */
public final class IdTokenCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    String idToken = null;
    int end = SafeParcelReader.O(parcel);
    String accountType = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.E(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        accountType = SafeParcelReader.q(parcel, header);
      } else if (fieldId != 2) {
        SafeParcelReader.N(parcel, header);
      } else {
        idToken = SafeParcelReader.q(parcel, header);
      }
    }
    SafeParcelReader.v(parcel, end);
    // Note the constructor order: account type first, then the token.
    return new IdToken(accountType, idToken);
  }

  @Override
  public final Object[] newArray(int size) {
    return new IdToken[size];
  }
}
