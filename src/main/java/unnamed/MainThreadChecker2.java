/*
 * Singleton that treats as the main thread whichever thread first initialized this class, and
 * compares thread ids against the id captured then.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class MainThreadChecker2 implements ThreadTracker {
    /**
     * Captured during static initialization, so it is the id of the thread that first touched the
     * class.
     */
    public static final long mainThreadId = Thread.currentThread().getId();

    public static final MainThreadChecker2 instance = new MainThreadChecker2();

    public static MainThreadChecker2 getInstance() {
        return instance;
    }

    @Override
    public boolean isMainThread(long threadId) {
        return mainThreadId == threadId;
    }

    @Override
    public boolean isMainThread(Thread thread) {
        return ThreadTrackerDefaults.isMainThread(this, thread);
    }
}
