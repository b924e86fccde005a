/*
 * Function applied to a task source to produce a continuation result, allowed to throw.
 */
package unnamed;

public interface TaskContinuation<TResult, TContinuationResult> {

    TContinuationResult then(TaskSource<TResult> task) throws Exception;
}
