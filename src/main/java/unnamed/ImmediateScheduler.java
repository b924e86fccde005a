/*
 * Scheduler implementation with no state; its constructor ignores the config it is given.
 */
package unnamed;

public final class ImmediateScheduler implements Scheduler {

    public ImmediateScheduler(SchedulerConfig config) {
    }
}
