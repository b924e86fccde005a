/*
 * Rebuilds a zzc from a parcel in the safe-parcel format. It reads the object header to learn
 * where the object ends, reads tagged fields up to that point, and passes the collected values to
 * the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

public final class AppIndexingCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int validate = SafeParcelReader.validateObjectHeader(in);
      String metadata = null;
      String id = null;
      String nsdIndex = null;
      String label = null;
      zzb name = null;
      String type = null;
      Bundle deepLink = null;

      // Fields may arrive in any order, and any of them may be absent; a field that never appears
      // stays null in the built object.
      while(in.dataPosition() < validate) {
         int pos1 = SafeParcelReader.readHeader(in);
         switch(SafeParcelReader.getFieldId(pos1)) {
            case 1:
               metadata = SafeParcelReader.createString(in, pos1);
               break;
            case 2:
               id = SafeParcelReader.createString(in, pos1);
               break;
            case 3:
               nsdIndex = SafeParcelReader.createString(in, pos1);
               break;
            case 4:
               label = SafeParcelReader.createString(in, pos1);
               break;
            case 5:
               name = SafeParcelReader.createParcelable(in, pos1, zzb.CREATOR);
               break;
            case 6:
               type = SafeParcelReader.createString(in, pos1);
               break;
            case 7:
               deepLink = SafeParcelReader.createBundle(in, pos1);
               break;
            // An unknown field id is skipped by its own recorded length, so a parcel that carries
            // extra fields still reads.
            default:
               SafeParcelReader.skipUnknownField(in, pos1);
         }
      }

      // Throws if reading stopped anywhere other than the end recorded in the header, which
      // rejects a malformed or overrunning parcel.
      SafeParcelReader.ensureAtEnd(in, validate);
      return new zzc(metadata, id, nsdIndex, label, name, type, deepLink);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzc[size];
   }
}
