package unnamed;

import android.os.Looper;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

/** Checks whether threads are the main thread */
@ApiStatus.Internal
public final class MainThreadChecker implements ThreadTracker {

  /**
   * Stateless shared instance.
   */
  public static final MainThreadChecker INSTANCE = new MainThreadChecker();

  public static MainThreadChecker getInstance() {
    return INSTANCE;
  }

  /**
   * Compares with {@link Looper#getMainLooper()}
   *
   * @param threadId The thread id
   * @return Returns true if the provided thread id is on the main thread
   */
  @Override
  public boolean isTimedOut(long threadId) {
    // True only when threadId equals the id of the main looper's thread.
    return Looper.getMainLooper().getThread().getId() == threadId;
  }

  @Override
  public boolean isOwnedBy(@NotNull Thread thread) {
    // The ownership, current-thread and target checks are delegated to ThreadPolicies with this
    // checker.
    return ThreadPolicies.isOwnedBy(this, thread);
  }

  public boolean isCurrentThread() {
    return ThreadPolicies.isCurrentThread(this);
  }

  public boolean matches(@NotNull ThreadTarget target) {
    return ThreadPolicies.matches(this, target);
  }

}
