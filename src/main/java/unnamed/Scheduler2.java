/*
 * Scheduler base: each direct schedule call creates a new worker, passes the runnable through
 * SchedulerHooks.onSchedule, and returns a ScheduledRunnable that serves as the cancel handle.
 * When the action ends, normally or by an exception, the wrapper disposes its worker, so each
 * worker carries a single task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler2 {
    /**
     * Read once from the system property in minutes, with a default of 15, and stored in
     * nanoseconds: 15 minutes is 900,000,000,000 ns.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15).longValue());

    public abstract Worker2 createWorker();

    public DisposeHandle scheduleDirect(Runnable runnable) {
        return schedule(runnable, 0L, TimeUnit.NANOSECONDS);
    }

    public DisposeHandle schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        Worker2 createWorker = createWorker();
        Runnable r = SchedulerHooks.onSchedule(runnable);
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(r, createWorker);
        createWorker.schedule(scheduledRunnable, j, timeUnit);
        return scheduledRunnable;
    }

    public static final class ScheduledRunnable implements DisposeHandle, Runnable {
        public final Runnable action;
        public Thread runner;
        public final Worker2 worker;

        public ScheduledRunnable(Runnable runnable, Worker2 worker2) {
            this.action = runnable;
            this.worker = worker2;
        }

        @Override
        public void run() {
            this.runner = Thread.currentThread();
            try {
                this.action.run();
            } finally {
                dispose();
                // Cleared only after dispose, so the check inside dispose still sees the running
                // thread and chooses shutdown for a ThreadWorker.
                this.runner = null;
            }
        }

        @Override
        public void dispose() {
            // Disposed from within its own run: a thread worker is shut down instead of disposed
            if (this.runner == Thread.currentThread()) {
                Worker2 worker2 = this.worker;
                if (worker2 instanceof ThreadWorker) {
                    ((ThreadWorker) worker2).shutdown();
                    return;
                }
            }
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }
    }

    public static abstract class Worker2 implements DisposeHandle {
        public abstract DisposeHandle schedule(Runnable runnable, long delay, TimeUnit unit);

        public DisposeHandle scheduleDirect(Runnable runnable) {
            return schedule(runnable, 0L, TimeUnit.NANOSECONDS);
        }

        public long now(TimeUnit timeUnit) {
            // Wall-clock milliseconds converted with truncation; for example, 1999 ms reads as 1
            // in SECONDS.
            return timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }
}
