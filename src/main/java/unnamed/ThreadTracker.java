/*
 * Queries whether a thread is the owner and whether a timeout has elapsed.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public interface ThreadTracker {
    boolean isOwnedBy(Thread thread);
    boolean isTimedOut(long timeoutMillis);
}
