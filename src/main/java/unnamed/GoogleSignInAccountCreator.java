/*
 * Rebuilds a GoogleSignInAccount from a Parcel for the Parcelable framework. createFromParcel
 * loops while parcel.dataPosition() is below the value SafeParcelReader.O returned. It routes each
 * header by the number SafeParcelReader.w gives for it into one of twelve locals. It then passes
 * those locals, in number order, to the GoogleSignInAccount constructor. newArray supplies typed
 * arrays.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.O(parcel);
      // These defaults stay in place for any number absent from the parcel: 0 for the int and the
      // long, null for everything else.
      int intField1 = 0;
      String stringField2 = null;
      String stringField3 = null;
      String stringField4 = null;
      String stringField5 = null;
      Uri uriField6 = null;
      String stringField7 = null;
      String stringField9 = null;
      ArrayList scopes = null;
      String stringField11 = null;
      String stringField12 = null;
      long longField8 = 0L;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.E(parcel);
         // Cases 1 to 12 each fill one local, and the case number matches the constructor argument
         // position: 6 is a Uri, 8 a long and 10 the Scope list.
         switch(SafeParcelReader.w(header)) {
         case 1:
            intField1 = SafeParcelReader.G(parcel, header);
            break;
         case 2:
            stringField2 = SafeParcelReader.q(parcel, header);
            break;
         case 3:
            stringField3 = SafeParcelReader.q(parcel, header);
            break;
         case 4:
            stringField4 = SafeParcelReader.q(parcel, header);
            break;
         case 5:
            stringField5 = SafeParcelReader.q(parcel, header);
            break;
         case 6:
            uriField6 = (Uri)SafeParcelReader.p(parcel, header, Uri.CREATOR);
            break;
         case 7:
            stringField7 = SafeParcelReader.q(parcel, header);
            break;
         case 8:
            longField8 = SafeParcelReader.J(parcel, header);
            break;
         case 9:
            stringField9 = SafeParcelReader.q(parcel, header);
            break;
         case 10:
            scopes = SafeParcelReader.u(parcel, header, Scope.CREATOR);
            break;
         case 11:
            stringField11 = SafeParcelReader.q(parcel, header);
            break;
         case 12:
            stringField12 = SafeParcelReader.q(parcel, header);
            break;
         default:
            // Any other number is handed to SafeParcelReader.N and not stored.
            SafeParcelReader.N(parcel, header);
         }
      }

      // Runs once the loop has reached end, before the account is built.
      SafeParcelReader.v(parcel, end);
      return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uriField6, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
   }

   public final Object[] newArray(int size) {
      return new GoogleSignInAccount[size];
   }
}
