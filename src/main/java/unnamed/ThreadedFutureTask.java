package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs the wrapped runnable as a {@link Callable}, recording the running thread in the
 * {@link #runner} field while it executes.
 */
public final class ThreadedFutureTask extends FutureTaskBase implements Callable<Void> {

    /**
     * Changing this value breaks deserialization of instances written with the old one.
     */
    private static final long serialVersionUID = 1811839108042568751L;

    @Override
    public Void call() throws Exception {
        // The runner is set before the task runs so other threads can see which thread is
        // executing it.
        runner = Thread.currentThread();
        try {
            task.run();
        } finally {
            lazySet(FutureTaskBase.FINISHED);
            runner = null;
        }
        return null;
    }

    /**
     * @param r runnable task to run
     */
    public ThreadedFutureTask(Runnable r) {
        super(r);
    }
}
