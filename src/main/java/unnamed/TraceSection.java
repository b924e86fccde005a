/*
 * A Closeable that begins an Android Trace section on construction and ends it on close, so it can
 * be used with try-with-resources. Tracing happens only on API 18 or later and while the
 * "nts.enable_tracing" flag is on.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Trace;

import java.io.Closeable;

public final class TraceSection
  implements Closeable
{
  public static final ConfigFlag<Boolean> TRACING_ENABLED;
  /**
   * This is fixed at construction so that close ends a section only when one was begun, keeping
   * begin and end calls paired even if the flag changes later.
   */
  public final boolean enabled;
  
  static
  {
    ConfigFlag localFlag = ConfigFlags.getInstance().create("nts.enable_tracing", true);
    TRACING_ENABLED = localFlag;
  }
  
  @TargetApi(18)
  public TraceSection(String paramString)
  {
    boolean bool;
    // The version check runs first, so the flag is read only on devices where tracing is possible.
    if ((PlatformVersion.isAtLeastJellyBeanMr2()) && (((Boolean)TRACING_ENABLED.get()).booleanValue())) {
      bool = true;
    } else {
      bool = false;
    }
    this.enabled = bool;
    if (bool)
    {
      int i = paramString.length();
      String str = paramString;
      // Trace.beginSection rejects names longer than 127 characters, so longer names are cut. A
      // 200-character name keeps only its first 127 characters.
      if (i > 127) {
        str = paramString.substring(0, 127);
      }
      Trace.beginSection(str);
    }
  }
  
  @Override
  @TargetApi(18)
  public final void close()
  {
    // Without this check, a section that was never begun could be ended, unbalancing the thread's
    // trace stack.
    if (this.enabled) {
      Trace.endSection();
    }
  }
}
