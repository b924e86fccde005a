/*
 * Installs the service once its binder arrives and marks the client as no longer binding. It then
 * runs and clears the tasks that were queued while the client was waiting.
 */
package unnamed;

import android.os.IBinder;

public final class BinderCleanupTask extends BinderTask {
    public final IBinder binder;
    public final ServiceOwner owner;

    @Override
    public final void execute() {
        // The service is set before the queued tasks run, so each task can use it.
        TaskQueueHelper.setService(owner.client, BinderUtils.asInterface(binder));
        TaskQueueHelper.notifyServiceConnected(owner.client);
        TaskQueueHelper.setBinding(owner.client, false);

        // Run the tasks queued while waiting for the service, then drop them.
        for (Runnable fx: TaskQueueHelper.getPendingTasks(owner.client)) {
            fx.run();
        }
        TaskQueueHelper.getPendingTasks(owner.client).clear();
    }

    public BinderCleanupTask(ServiceOwner owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }
}
