/*
 * Rebuilds a Configuration from a Parcel by reading one tagged field at a time until the parcel's
 * data position reaches the offset stored in end. Tags 2, 3 and 4 fill value, items and strings,
 * and any other tag goes to SafeParcelReader.N.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.zzi;

/**
 * Reads a {@link Configuration} from its safe-parcel form.
 */
public final class ConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.O(source);
        // A field that never appears keeps its default, so the result can carry 0 and null arrays.
        int value = 0;
        zzi[] items = null;
        String[] strings = null;
        while(source.dataPosition() < end) {
            int header = SafeParcelReader.E(source);
            // If a tag appears twice, the later read overwrites the earlier one.
            switch(SafeParcelReader.w(header)) {
                case 2:
                    value = SafeParcelReader.G(source, header);
                    break;
                case 3:
                    items = SafeParcelReader.t(source, header, zzi.CREATOR);
                    break;
                case 4:
                    strings = SafeParcelReader.r(source, header);
                    break;
                default:
                    SafeParcelReader.N(source, header);
            }
        }
        SafeParcelReader.v(source, end);
        return new Configuration(value, items, strings);
    }
    @Override
    public final Object[] newArray(int size) {
        return new Configuration[size];
    }
}
