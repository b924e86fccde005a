/*
 * A background task that connects the analytics service to a measurement client and initializes
 * that client with ids, module values, extras and app metadata. execute creates the client and
 * stores it on the service. If none was created, it logs a warning and stops. Any exception goes
 * to the service's handler instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzcl;

public final class InitializeMeasurementTask
  extends AnalyticsTask
{
  /**
   * These are captured by the constructor and read only when execute runs later.
   */
  public final AnalyticsService service;
  public final String appId;
  public final String origin;
  public final Context context;
  public final Bundle extras;
  
  public InitializeMeasurementTask(AnalyticsService paramAnalyticsService, String paramString1, String paramString2, Context paramContext, Bundle paramBundle)
  {
    super(paramAnalyticsService, true);
    this.service = paramAnalyticsService;
    this.appId = paramString1;
    this.origin = paramString2;
    this.context = paramContext;
    this.extras = paramBundle;
  }
  
  @Override
  public final void execute()
  {
    try
    {
      String str1;
      String str2;
      String str3;
      // The app id, origin and log tag are forwarded only when the service accepts the id pair.
      // Otherwise all three are sent as null.
      if (AnalyticsService.areIdsValid(this.service, this.appId, this.origin))
      {
        str2 = this.appId;
        str3 = this.origin;
        str1 = AnalyticsService.getLogTag(this.service);
      }
      else
      {
        str1 = null;
        str2 = null;
        str3 = null;
      }
      Preconditions.checkNotNull(this.context);
      AnalyticsService.setClient(this.service, this.service.createClient(this.context, true));
      // A null client ends the task here, so initialize is never called without a client.
      if (AnalyticsService.getClient(this.service) == null)
      {
        Log.w(AnalyticsService.getLogTag(this.service), "Failed to connect to measurement client.");
        return;
      }
      int i = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
      int j = DynamiteModule.c(this.context, "com.google.android.gms.measurement.dynamite");
      // k is the larger of the two values read for the module, and the third zzcl argument is true
      // when j is below i. For example, i = 5 and j = 3 give k = 5 and true.
      int k = Math.max(i, j);
      zzcl localZzcl = new zzcl(68000L, k, j < i, str1, str2, str3, this.extras, AppMetadata.fromContext(this.context));
      // The client is read from the service again and checked for null before initialize. The
      // timestamp comes from the base task.
      Preconditions.checkNotNull(AnalyticsService.getClient(this.service)).initialize(ObjectWrapper.wrap(this.context), localZzcl, this.timestamp);
      return;
    }
    catch (Exception localException)
    {
      // Any failure, including the null checks above, is passed to the service instead of being
      // rethrown.
      AnalyticsService.handleException(this.service, localException, true, false);
    }
  }
}
