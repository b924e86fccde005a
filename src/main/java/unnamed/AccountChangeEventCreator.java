/*
 * Rebuilds an AccountChangeEvent from a SafeParcel-encoded Parcel and allocates typed arrays for
 * the Parcelable machinery. createFromParcel reads tagged fields in whatever order they appear
 * until the object's end offset, then passes the collected values to the event constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads the object header and returns the absolute end position of this object's data; the
      // loop below must not read past it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Any field absent from the parcel keeps its default here, 0 for numbers and null for
      // strings.
      long id = 0L;
      String changeData = null;
      String accountName = null;
      int version = 0;
      int changeType = 0;
      int eventIndex = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            continue;
         case 2:
            id = SafeParcelReader.readLong(parcel, header);
            continue;
         case 3:
            accountName = SafeParcelReader.createString(parcel, header);
            continue;
         case 4:
            changeType = SafeParcelReader.readInt(parcel, header);
            continue;
         case 5:
            eventIndex = SafeParcelReader.readInt(parcel, header);
            continue;
         case 6:
            changeData = SafeParcelReader.createString(parcel, header);
            continue;
         default:
            // Unknown field ids are skipped by their encoded size, so data written with extra
            // fields still parses.
            SafeParcelReader.skipUnknownField(parcel, header);
            continue;
         }
      }

      // Throws if reading stopped anywhere other than exactly at the end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new AccountChangeEvent(version, id, accountName, changeType, eventIndex, changeData);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AccountChangeEvent[size];
   }
}
