/*
 * Producer side of a SettableTask. Consumers get the task through getTask, and the holder
 * completes it with a result or an exception; the try variants return the task's boolean. The
 * TaskHost constructor also registers an OnCancelForwarder with the host's cancel listeners.
 */
package unnamed;

public class TaskCompletion<TResult> {
    public final SettableTask task = new SettableTask<>();

    public static SettableTask unwrap(TaskCompletion taskCompletion) {
        return taskCompletion.task;
    }

    public TaskCompletion(TaskHost taskHost) {
        super();
        taskHost.addCancelListener(new OnCancelForwarder(this));
    }

    public TaskCompletion() {}

    public LocationTask<TResult> getTask() {
        return task;
    }

    public void setException(Exception e) {
        task.setException(e);
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }
}
