/*
 * Packages a service, listener, event name and origin as a Runnable so the call can be made later;
 * run passes the last three values, unchanged, to T on the object reached through service.a.L().
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DeferredServiceCall implements Runnable {
    public final String eventName;
    public final String origin;
    public final EventListener listener;
    public final AppMeasurementDynamiteService service;

    public DeferredServiceCall(AppMeasurementDynamiteService service, EventListener listener, String eventName, String origin) {
        this.service = service;
        this.listener = listener;
        this.eventName = eventName;
        this.origin = origin;
    }

    @Override
    public final void run() {
        this.service.a.L().T(this.listener, this.eventName, this.origin);
    }
}
