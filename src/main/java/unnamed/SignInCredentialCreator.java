/*
 * Rebuilds a SignInCredential from a SafeParcel-encoded Parcel and allocates typed arrays for it.
 * Fields 1 to 8 are read in whatever order they appear until the object's end offset, then all
 * eight values are passed to the constructor.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInCredentialCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the end offset of this object's data; the loop below stops there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Any field missing from the parcel stays null in the resulting credential.
      String id = null;
      String displayName = null;
      String givenName = null;
      String familyName = null;
      Uri profilePictureUri = null;
      String password = null;
      String googleIdToken = null;
      String phoneNumber = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            id = SafeParcelReader.createString(parcel, header);
            continue;
         case 2:
            displayName = SafeParcelReader.createString(parcel, header);
            continue;
         case 3:
            givenName = SafeParcelReader.createString(parcel, header);
            continue;
         case 4:
            familyName = SafeParcelReader.createString(parcel, header);
            continue;
         case 5:
            // The picture URI is nested Parcelable data, decoded with Uri.CREATOR.
            profilePictureUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            continue;
         case 6:
            password = SafeParcelReader.createString(parcel, header);
            continue;
         case 7:
            googleIdToken = SafeParcelReader.createString(parcel, header);
            continue;
         case 8:
            phoneNumber = SafeParcelReader.createString(parcel, header);
            continue;
         default:
            // Ids other than 1 to 8 are skipped by their encoded length, so data with extra fields
            // remains readable.
            SafeParcelReader.skipUnknownField(parcel, header);
            continue;
         }
      }

      // Throws if the read position does not land exactly on the end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new SignInCredential(id, displayName, givenName, familyName, profilePictureUri, password, googleIdToken, phoneNumber);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SignInCredential[size];
   }
}
