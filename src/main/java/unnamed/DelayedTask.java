/*
 * Base for tasks that post one shared Runnable to a main-looper Handler after a delay; subclasses
 * supply doRun. setStartTime cancels any pending post, records the scheduling time and posts
 * again. clear and isScheduled treat zero in scheduledAt as not scheduled.
 */
package unnamed;

import android.os.Handler;

/**
 * A class to delay execution for an arbitrary block of code.
 */
public abstract class DelayedTask {
    public final Runnable runnable;
    public final ServiceHost service;
    public volatile long scheduledAt;

    public DelayedTask(ServiceHost w0) {
        Checks.checkNotNull(w0);
        this.service = w0;
        this.runnable = new DelayedTaskRunnable(this, this.service);
    }

    public static void resetScheduledTime(DelayedTask task, long time) {
        task.scheduledAt = 0L;
    }

    public abstract void doRun();

    public final void clear() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final boolean isScheduled() {
        return this.scheduledAt != 0L;
    }

    /**
     * Cancels any pending run and, for a non-negative delay, posts the task to run
     * after that many milliseconds.
     */
    public final void setStartTime(long startAt) {
        // Cancelling first keeps at most one post of runnable pending. A negative delay therefore
        // only cancels.
        clear();
        if (startAt >= 0) {
            // Records the clock time at which scheduling happened, not the time the task will run.
            this.scheduledAt = this.service.getClock().currentTimeMillis();
            if (getHandler().postDelayed(runnable, startAt)) {
                return;
            }
            this.service.getLogger().error().log("Failed to schedule delayed post. time", startAt);
        }
    }

    public final Handler getHandler() {
        Handler handler;
        if (sHandler != null) {
            return sHandler;
        }
        // Double-checked locking on the class: the volatile static handler is created once and
        // shared by every DelayedTask.
        synchronized (DelayedTask.class) {
            if (sHandler == null) {
                sHandler = new MainThreadHandler2(this.service.getContext().getMainLooper());
            }
            handler = sHandler;
        }
        return handler;
    }

    public static volatile Handler sHandler;


}
