package unnamed;

/**
 * Each onTick ensures the owner's service is initialized, records an engagement with both flags
 * false, then stores a timestamp, reading the clock separately for each step.
 */
public final class PollingTask extends ScheduledTask {
    public final EngagementTracker owner;
    @Override
    public final void onTick() {
        this.owner.service.ensureInitialized();
        this.owner.recordEngagement(false, false, this.owner.service.host.getClock().elapsedRealtime());
        this.owner.service.host.getStore().setTimestamp(this.owner.service.host.getClock().elapsedRealtime());
    }

    public PollingTask(EngagementTracker tracker, TaskHost taskHost) {
        super(taskHost);
        this.owner = tracker;
    }
}
