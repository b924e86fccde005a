/*
 * Implements both callback interfaces with empty bodies; onLowMemory only forwards to onTrimMemory
 * with TRIM_MEMORY_UI_HIDDEN, and onTrimMemory does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ActivityCallbacks, ComponentCallbacks2 {

  @Override
  public void onActivity(Activity activity) {
  }

  @Override
  public void onLowMemory() {
    onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
  }

  @Override
  public void onTrimMemory(int level) {
  }
}
