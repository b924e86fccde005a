/*
 * Supplies timestamps from SystemClock.uptimeMillis, in milliseconds since boot and not counting
 * deep sleep, through one shared instance.
 */
package unnamed;

import android.os.SystemClock;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class UptimeClock implements TimestampProvider {
  public static final TimestampProvider INSTANCE = new UptimeClock();

  public static TimestampProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public long getTimestamp() {
    return SystemClock.uptimeMillis();
  }
}
