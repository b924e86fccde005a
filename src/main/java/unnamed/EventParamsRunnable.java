/*
 * When run, sends a bundle of default event parameters and its metadata to the measurement
 * service. If no service is bound or the remote call throws, it logs an error instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class EventParamsRunnable
  implements Runnable
{
  public final MeasurementServiceClient owner;
  public final zzq metadata;
  public final Bundle params;

  public EventParamsRunnable(MeasurementServiceClient client, zzq metadata, Bundle params)
  {
    owner = client;
    this.metadata = metadata;
    this.params = params;
  }
  
  @Override
  public final void run()
  {
    // The service is looked up when the task runs, not when it is built, so the connection at
    // execution time is the one used.
    ServiceConnection service = MeasurementServiceClient.getService(owner);
    if (service == null) {
      owner.diagnostics.getLogger().getErrorLogger().error("Failed to send default event parameters to service");
      return;
    }
    try
    {
      // Metadata is only checked once a service exists, so a null metadata with no service just
      // logs and returns.
      Preconditions.checkNotNull(metadata);
      service.sendEventParams(params, metadata);
      return;
    }
    catch (RemoteException e)
    {
      owner.diagnostics.getLogger().getErrorLogger().error("Failed to send default event parameters to service", e);
    }
  }
}
