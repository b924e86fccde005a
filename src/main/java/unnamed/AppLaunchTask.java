/*
 * Runnable that sends the app info it was built with to the measurement service taken from the
 * client. It sends an app launch, resets the runtime's local store, sends further data, then
 * reports the service as used. A missing service or a RemoteException ends the run with an error
 * log, and run makes no second attempt.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class AppLaunchTask implements Runnable {

    public final zzq appInfo;
    public final MeasurementServiceClient measurementService;

    public AppLaunchTask(MeasurementServiceClient measurementService, zzq appInfo) {
        this.measurementService = measurementService;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        MeasurementService service = MeasurementServiceClient.getService(this.measurementService);
        // With no service, nothing is sent at all and the launch data is dropped.
        if (service == null) {
            this.measurementService.runtime.getLogger().error().log("Discarding data. Failed to send app launch");

            return;
        }
        try {
            ry5.k(appInfo);
            service.sendAppLaunch(appInfo);
            // The reset runs only after sendAppLaunch returns normally, so a failed send leaves
            // the local store as it was.
            this.measurementService.runtime.getLocalStore().reset();
            this.measurementService.sendData(service, null, appInfo);
            MeasurementServiceClient.onServiceUsed(this.measurementService);
        } catch (RemoteException e) {
            // A RemoteException anywhere in the try block skips every step after it, including
            // onServiceUsed.
            this.measurementService.runtime.getLogger().error().logValue("Failed to send app launch to the service", e);
        }
    }
}
