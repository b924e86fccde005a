/*
 * Runs one continuation step. It applies the source's continuation to the finished task and then
 * forwards the outcome of the task that the continuation returns to the source. When the
 * continuation itself throws, the source's result task receives that failure instead.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
    public final ContinuationListener source;
    public final LocationTask task;

    public ContinuationRunnable(ContinuationListener source, LocationTask task) {
        this.source = source;
        this.task = task;
    }

    @Override
    public final void run() {
        LocationTask task;
        try {
            task = (LocationTask) ContinuationListener.getContinuation(this.source).then(this.task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException wraps an earlier failure, so its cause is passed on when
            // it is an Exception. Otherwise the wrapper itself is passed on.
            if (e.getCause() instanceof Exception) {
                ContinuationListener.getResultTask(this.source).setException((Exception) e.getCause());
            } else {
                ContinuationListener.getResultTask(this.source).setException(e);
            }
            return;
        } catch (Exception e) {
            ContinuationListener.getResultTask(this.source).setException(e);
            return;
        }
        if (task == null) {
            this.source.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The source listens for success, failure and cancellation of the returned task, and the
        // direct executor runs each callback.
        Executor executor = TaskExecutors.DIRECT;
        task.addOnSuccessListener(executor, this.source);
        task.addOnFailureListener(executor, this.source);
        task.addOnCanceledListener(executor, this.source);
    }
}
