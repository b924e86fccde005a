/*
 * Reads a Long flag from SharedPreferences by running a FlagValueFetcher through TaskUtils.call,
 * and returns the given default whenever that throws any Exception.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class FlagDataUtils extends FlagProvider<Long> {
  public static Long getFlagValue(
      SharedPreferences preferences,
      String flag,
      Long defaultValue) {
    try {
      return TaskUtils.call(new FlagValueFetcher(preferences, flag, defaultValue));

    } catch (Exception e) {
      Log.w("FlagDataUtils", "Flag value not available, returning default: " + e.getMessage());
      return defaultValue;
    }
  }
}
