/*
 * An immutable PlaybackEvent value that pairs an executor service with the callback to run
 * alongside it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder implements PlaybackEvent {
    public final ExecutorService executor;
    public final TaskRunner.Callback callback;

    public ExecutorHolder(ExecutorService executor, TaskRunner.Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
