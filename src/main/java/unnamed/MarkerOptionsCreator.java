/*
 * Rebuilds a MarkerOptions from a parcel in the SafeParcel layout. The loop reads one field header
 * at a time, switches on its field id and stores the value in a local. Once the parcel position
 * reaches the end bound read first, all locals go to the MarkerOptions constructor in a single
 * call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerOptionsCreator implements Parcelable.Creator {
   @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may come in any order and any may be missing; each local starts at the value the
        // marker gets when its field is absent.
        int end = SafeParcelReader.O(parcel);
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder icon = null;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        float rotation = 0.0f;
        // Not all defaults are zero: the info-window anchor starts at (0.5, 0) and alpha at 1.0,
        // so a parcel with only fields 2 and 3 gives that position and title, full alpha, anchor
        // (0.5, 0), and zero, false or null elsewhere.
        float infoWindowAnchorU = 0.5f;
        float infoWindowAnchorV = 0.0f;
        float alpha = 1.0f;
        float zIndex = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            // Ids 2 to 15 map to marker properties; id 1 has no case, so like any unknown id it
            // goes to the default branch and sets no local.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    position = SafeParcelReader.p(parcel, header, LatLng.CREATOR);
                    break;
                }
                case 3: {
                    title = SafeParcelReader.q(parcel, header);
                    break;
                }
                case 4: {
                    snippet = SafeParcelReader.q(parcel, header);
                    break;
                }
                case 5: {
                    icon = SafeParcelReader.F(parcel, header);
                    break;
                }
                case 6: {
                    anchorU = SafeParcelReader.C(parcel, header);
                    break;
                }
                case 7: {
                    anchorV = SafeParcelReader.C(parcel, header);
                    break;
                }
                case 8: {
                    draggable = SafeParcelReader.x(parcel, header);
                    break;
                }
                case 9: {
                    visible = SafeParcelReader.x(parcel, header);
                    break;
                }
                case 10: {
                    flat = SafeParcelReader.x(parcel, header);
                    break;
                }
                case 11: {
                    rotation = SafeParcelReader.C(parcel, header);
                    break;
                }
                case 12: {
                    infoWindowAnchorU = SafeParcelReader.C(parcel, header);
                    break;
                }
                case 13: {
                    infoWindowAnchorV = SafeParcelReader.C(parcel, header);
                    break;
                }
                case 14: {
                    alpha = SafeParcelReader.C(parcel, header);
                    break;
                }
                case 15: {
                    zIndex = SafeParcelReader.C(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.N(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.v(parcel, end);
        // Arguments are positional and most floats sit side by side, so swapping two of them would
        // still compile but assign the wrong properties.
        return new MarkerOptions(position, title, snippet, icon, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    @Override
    public final Object[] newArray(int n) {
        // Returns a MarkerOptions[] of length n with every slot null, as Parcelable.Creator
        // expects.
        return new MarkerOptions[n];
    }
}
