/*
 * When its inactivity callback runs, it verifies the ServiceClient's state and, only if the client
 * is still connected, logs a verbose message and disconnects it. The scheduling context goes to
 * DelayedTask.
 */
package unnamed;

public final class InactivityTask extends DelayedTask {
    @Override
    public final void onInactivity() {
        ServiceClient service = this.service;
        service.verifyState();
        if (!service.isConnected()) {
            return;
        }
        service.host.logger().verbose().log("Inactivity, disconnecting from the service");
        service.disconnect();
    }

    public InactivityTask(ServiceClient service, TaskContext scheduler) {
        super(scheduler);
        this.service = service;
    }

    public final ServiceClient service;
}
