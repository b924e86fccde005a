/*
 * Runs a task's execute() as a Runnable and hands any Exception it throws to an optional
 * TaskCompleter through trySetException.
 */
package unnamed;

public abstract class BinderTask implements Runnable {

	public final TaskCompleter callback;

	public BinderTask() {
		super();
		this.callback = null;
	}

	public BinderTask(TaskCompleter callback) {
		super();
		this.callback = callback;
	}

	public abstract void execute();

	@Override
	public final void run() {
		try {
			execute();
		} catch (Exception exception) {
			notifyError(exception);
		}
	}

	public final TaskCompleter getCallback() {
		return callback;
	}

	public final void notifyError(Exception exception) {
		// With no callback, the exception is dropped without a trace.
		if (callback != null) {
			callback.trySetException(exception);
		}
	}
}
