/*
 * Stores a service, a callback, an event name, an origin and a boolean flag. A later run() passes
 * them unchanged to V on the object returned by the service's a.L(). Construction only stores the
 * arguments and does no other work.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementEventRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final EventListener callback;
    public final String eventName;
    public final String origin;
    public final boolean fromDevice;

    @Override
    public final void run() {
        this.service.a.L().V(this.callback, this.eventName, this.origin, this.fromDevice);
    }

    public MeasurementEventRunnable(AppMeasurementDynamiteService _service, EventListener _callback, String _eventName, String _origin, boolean _fromDevice) {
        this.service = _service;
        this.callback = _callback;
        this.eventName = _eventName;
        this.origin = _origin;
        this.fromDevice = _fromDevice;
    }
}
