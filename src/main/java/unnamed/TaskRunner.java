/*
 * Contract for running a Task and returning the value its execute method produces.
 */
package unnamed;

public interface TaskRunner {
    <T> T run(Task<T> task);

    interface Task<T> {
        T execute();
    }
}
