/*
 * Captures a service and a callback at construction, so that running the task later, on whatever
 * thread receives it, passes the callback along the service's field chain.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementServiceTask implements Runnable {

  public final AppMeasurementDynamiteService service;

  public final MeasurementCallback callback;

  public MeasurementServiceTask(AppMeasurementDynamiteService service, MeasurementCallback callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override // java.lang.Runnable
  public final void run() {
    service.a.I().H(callback);
  }
}
