/*
 * Connects a completed LocationTask to a TaskCompletionSource. onComplete hands the task and this
 * listener to a ContinuationRunnable on the given executor. The success, failure and cancel
 * callbacks each forward directly to the same TaskCompletionSource.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, OnFailureListener, CancelListener, TaskSuccessListener {
   public final Executor executor;
   public final Continuation2 continuation;
   public final TaskCompletionSource task;

   @Override
   public final void onComplete(LocationTask completedTask) {
      // The runnable is queued on executor rather than run on the calling thread.
      this.executor.execute(new ContinuationRunnable(this, completedTask));
   }

   @Override
   public final void onCanceled() {
      this.task.setCanceled();
   }

   @Override
   public final void onFailure(Exception exception) {
      this.task.setException(exception);
   }

   @Override
   public final void onSuccess(TContinuationResult result) {
      this.task.setResult(result);
   }

   /**
    * These static accessors give code that holds only the instance access to its continuation and
    * target task.
    */
   public static Continuation2 getContinuation(ContinuationTask continuationTask) {
      return continuationTask.continuation;
   }

   public static TaskCompletionSource getTask(ContinuationTask continuationTask) {
      return continuationTask.task;
   }

   public ContinuationTask(Executor executor, Continuation2 continuation, TaskCompletionSource task) {
      super();
      this.executor = executor;
      this.continuation = continuation;
      this.task = task;
   }
}
