/*
 * Parcelable creator that rebuilds a zzbb from a safe-parcel. It reads a status code, an optional
 * string and an optional PendingIntent by field id, then constructs the object from them.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzbb;

public final class PendingIntentResultCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new zzbb[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      PendingIntent pendingIntent = null;
      int code = 0;

      String nextText;
      String text;
      // Each pass reads one field header. nextText carries the string forward, so only field 2
      // changes it, and absent fields leave code 0 and a null text or intent.
      for(text = null; parcel.dataPosition() < end; text = nextText) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            code = SafeParcelReader.readInt(parcel, header);
            nextText = text;
            break;
         case 2:
            nextText = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            nextText = text;
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
            nextText = text;
         }
      }

      // Throws if reading ran past the object's declared end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzbb(code, text, pendingIntent);
   }
}
