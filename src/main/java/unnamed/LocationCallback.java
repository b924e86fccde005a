package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Subclasses override only the callbacks they need. Both defaults do nothing, so no method is
 * abstract even though the class is.
 */
public abstract class LocationCallback {

  /**
   * Called with a new location result; does nothing by default.
   *
   * @param locationResult the result containing the device location.
   */
  public void onLocationResult(LocationResult locationResult) { }

  /**
   * Called when location availability changes; does nothing by default.
   *
   * @param locationAvailability the LocationAvailability object containing information about the
   *   availability of the device location
   */
  public void onLocationAvailability(LocationAvailability locationAvailability) { }
}
