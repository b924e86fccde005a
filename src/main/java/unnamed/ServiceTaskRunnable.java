/*
 * Runnable holding an AppMeasurementImpl and a zzq request. When run, it fetches the owner's
 * service twice, calling prepare and then process with the request.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

public final class ServiceTaskRunnable implements Runnable {

	public final zzq request;

	public final AppMeasurementImpl owner;

	public ServiceTaskRunnable(AppMeasurementImpl owner, zzq request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final void run() {
		AppMeasurementImpl.getService(owner).prepare();
		AppMeasurementImpl.getService(owner).process(request);
	}
}
