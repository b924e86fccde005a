package unnamed;

/**
 * Interface for an event listener for when a task changes.
 */
public interface TaskEventListener {

    /**
     * Each callback receives the task that changed as its first argument.
     */
    void onTaskNamed(Task timer, String name);

    void onTaskStarted(Task timer);

    void onTaskCompleted(Task timer);

    void onTaskFailed(Task timer);

    void onTaskStateChanged(Task timer,
                            String state,
                            boolean identifier);
}
