/*
 * Rebuilds a PlaceEntity from a Parcel written in the SafeParcel format. createFromParcel walks
 * the field headers up to the end offset taken from the object header. It stores each known field
 * id in a local and skips the rest. It then passes the locals to the PlaceEntity constructor in
 * that constructor's own argument order. newArray gives the Parcelable framework a typed array.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.location.places.internal.zzai;
import com.google.android.gms.location.places.internal.zzal;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

public final class PlaceEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends;
        // the loop below reads only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default (null, 0, 0.0f or false) when its field id never appears,
        // so absent fields reach the constructor as those defaults.
        String field1 = null;
        ArrayList<Integer> field20 = null;
        String field14 = null;
        String field15 = null;
        String field19 = null;
        ArrayList<String> field17 = null;
        LatLng latLng = null;
        float field5 = 0.0f;
        LatLngBounds latLngBounds = null;
        String field7 = null;
        Uri uri = null;
        boolean field9 = false;
        float field10 = 0.0f;
        int field11 = 0;
        zzal field21 = null;
        zzai field22 = null;
        String field23 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The header packs a field id and a payload size. The id picks which local the payload
            // fills, and a repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 6: {
                    latLngBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                }
                case 7: {
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 8: {
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                }
                case 9: {
                    field9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 10: {
                    field10 = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 11: {
                    field11 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 14: {
                    field14 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 15: {
                    field15 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 17: {
                    field17 = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 19: {
                    field19 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 20: {
                    field20 = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                }
                case 21: {
                    field21 = SafeParcelReader.createParcelable(parcel, header, zzal.CREATOR);
                    break;
                }
                case 22: {
                    field22 = SafeParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                    break;
                }
                case 23: {
                    field23 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                // Unhandled ids, such as 2, 3, 12, 13, 16 and 18, are skipped using the size in
                // their header, so a parcel carrying extra fields can still be read.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Throws unless the reads stopped exactly at end, which catches a field that used more or
        // fewer bytes than the object header allowed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from id order: id 20 comes second and id 19 third, ahead of
        // ids 14 and 15.
        return new PlaceEntity(field1, field20, field19, field14, field15, field17, latLng, field5, latLngBounds, field7, uri, field9, field10, field11, field21, field22, field23);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a PlaceEntity array so unmarshalled elements are held with their real type.
        return new PlaceEntity[size];
    }
}
