/*
 * Wraps each submitted task in a LoggingRunnable before passing it to the delegate, so threading
 * and ordering are whatever the delegate provides.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task through a delegate and logs any exception the task throws.
 */
public class ExecutorWrapper implements Executor {

    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        // A new wrapper is made per call; the original Runnable is not handed to the delegate
        // directly.
        delegate.execute(new LoggingRunnable(runnable));
    }

    public static class LoggingRunnable implements Runnable {

        public final Runnable task;

        public LoggingRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Only Exception is caught; an Error or other Throwable still propagates to the
            // delegate's thread. After logging, run returns normally and the task is not retried.
            try {
                task.run();
            } catch (Exception e) {
                Logger4.INSTANCE.error("Executor", "Background execution failure.", e);
            }
        }
    }
}
