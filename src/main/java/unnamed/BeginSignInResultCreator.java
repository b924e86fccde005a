/*
 * Reads a BeginSignInResult from a Parcel by walking its safe-parcel fields, where field 1 is read
 * as a PendingIntent and any other field is skipped. newArray supplies the typed array that the
 * Parcelable.Creator contract requires.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeginSignInResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.O(parcel);
      PendingIntent intent = null;

      // Unknown field ids are skipped rather than rejected. If field 1 never appears, the result
      // is built with a null intent.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.E(parcel);
         if (SafeParcelReader.w(header) != 1) {
            SafeParcelReader.N(parcel, header);
         } else {
            intent = SafeParcelReader.p(parcel, header, PendingIntent.CREATOR);
         }
      }

      SafeParcelReader.v(parcel, end);
      return new BeginSignInResult(intent);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BeginSignInResult[size];
   }
}
