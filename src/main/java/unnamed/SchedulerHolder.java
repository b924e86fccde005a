/*
 * Global Scheduler that starts as an ImmediateScheduler. It is volatile, so all threads see a
 * replacement.
 */
package unnamed;

/**
 * Holder class for {@link Scheduler}.
 */
public final class SchedulerHolder {

    public static final Scheduler DEFAULT_SCHEDULER = new ImmediateScheduler(null);

    public static volatile Scheduler scheduler = DEFAULT_SCHEDULER;

    public static Scheduler getScheduler() {
        return scheduler;
    }
}
