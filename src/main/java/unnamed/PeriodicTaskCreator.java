package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.gcm.PeriodicTask;

/**
 * Parcelable creator that rebuilds PeriodicTask objects from a Parcel and allocates PeriodicTask
 * arrays of the requested length.
 */
public final class PeriodicTaskCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel paramParcel) {
    return new PeriodicTask(paramParcel, null);
  }

  public final Object[] newArray(int paramInt) {
    return new PeriodicTask[paramInt];
  }
}
