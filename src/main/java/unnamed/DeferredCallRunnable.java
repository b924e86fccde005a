/*
 * Runnable that, when run, posts a DeferredTask wrapping itself onto the scheduler reached through
 * its owner, carrying that owner and a start and end time.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
   public final TaskHost owner;
   public final long startMillis;
   public final long endMillis;

   public DeferredCallRunnable(TaskHost owner, long startMillis, long endMillis) {
      this.owner = owner;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }

   @Override
   public final void run() {
      this.owner.parent.host.getScheduler().post(new DeferredTask(this));
   }
}
