package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Contract for running tasks now, after a delay, or cancelling all of them.
 */
public interface TaskScheduler {
    void cancelAll();

    ScheduledFuture schedule(Runnable runnable, long delay);

    void execute(Runnable runnable);
}
