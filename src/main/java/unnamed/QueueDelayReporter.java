/*
 * A delayed task that logs a warning through its owner's service logger when its long-delay
 * callback fires.
 */
package unnamed;

public final class QueueDelayReporter extends DelayedTask {
    public final QueueOwner owner;

    @Override
    public final void reportLongDelay() {
        owner.service.getLogger().warning().log("Tasks have been queued for a long time");
    }

    public QueueDelayReporter(QueueOwner owner, ServiceScope component) {
        super(component);
        this.owner = owner;
    }
}
