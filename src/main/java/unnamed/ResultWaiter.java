package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link Runnable} which reads a configuration value into a shared reference and notifies
 * the thread waiting on that reference.
 *
 */
public final class ResultWaiter implements Runnable {

  public final AppServiceHost owner;
  public final AtomicReference result;

  public ResultWaiter(AppServiceHost owner, AtomicReference result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void run() {
    // The waiter must hold the same monitor; notify in finally wakes it even if the lookup throws.
    synchronized (result) {
      try {
        result.set(owner.service.getConfig().getValue(
            owner.service.getIdentity().getAppId(), ConfigKeys.LOOKUP_FLAG));
      } finally {
        result.notify();
      }
    }
  }
}
