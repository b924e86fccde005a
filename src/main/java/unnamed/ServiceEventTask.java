/*
 * Stores a service, a name and a timestamp. On run() it passes them to the static
 * AppMeasurementService.dispatchEvent, so that call happens on whatever thread executes this task.
 */
package unnamed;

public final class ServiceEventTask implements Runnable {
    public final AppMeasurementService service;
    public final String name;
    public final long timestamp;

    @Override
    public final void run() {
        AppMeasurementService.dispatchEvent(this.service, this.name, this.timestamp);
    }

    public ServiceEventTask(AppMeasurementService _service, String _name, long _timestamp) {
        this.service = _service;
        this.name = _name;
        this.timestamp = _timestamp;
    }
}
