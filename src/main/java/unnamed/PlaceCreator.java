/*
 * Rebuilds a place object from a SafeParcel-encoded Parcel. It reads the object header, then reads
 * field headers in a loop, keeping fields 1 to 4 as strings and 6 and 7 as ints, and skipping any
 * other id. Fields missing from the parcel stay null or zero when passed to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.internal.zzau;

public final class PlaceCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // The returned value is used as the object's end position: the loop keeps reading field
    // headers until the data position reaches it.
    int version = SafeParcelReader.validateObjectHeader(in);
    String placeId = null;
    String placeName = null;
    String siteUrl = null;
    String address = null;
    int levels = 0;
    int accuracy = 0;
    while (in.dataPosition() < version) {
      // Each header packs the field id and its size; getFieldId pulls out the id that picks the
      // case.
      int chunk = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(chunk)) {
        case 1:
          placeId = SafeParcelReader.createString(in, chunk);
          break;
        case 2:
          placeName = SafeParcelReader.createString(in, chunk);
          break;
        case 3:
          siteUrl = SafeParcelReader.createString(in, chunk);
          break;
        case 4:
          address = SafeParcelReader.createString(in, chunk);
          break;
        case 6:
          levels = SafeParcelReader.readInt(in, chunk);
          break;
        case 7:
          accuracy = SafeParcelReader.readInt(in, chunk);
          break;
        default:
          // Unknown ids, including 5, are skipped by their size, so parcels with extra fields
          // still parse.
          SafeParcelReader.skipUnknownField(in, chunk);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(in, version);
    return new zzau(placeId, placeName, siteUrl, address, levels, accuracy);
  }

  @Override
  public final Object[] newArray(int size) {
    // Sized array for Parcelable arrays; its elements start as null.
    return new zzau[size];
  }
}
