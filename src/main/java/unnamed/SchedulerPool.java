/*
 * Keeps a round-robin pool of scheduled executors behind an atomic array reference. The pool is
 * filled when the shared instance is built and is swapped back to the EMPTY sentinel on shutdown.
 * nextExecutor hands members out in turn, or an already shut-down fallback while the pool is
 * empty. Both start and shutdown compare-and-set against EMPTY, so only one caller installs or
 * tears down a pool.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerPool implements Shutdownable {
  public static final ScheduledExecutorService[] EMPTY;
  public static final ScheduledExecutorService FALLBACK_EXECUTOR;
  public static final SchedulerPool INATANCE;
  
  /**
   * Index last handed out; with four executors and the index at 3, the next call wraps to 0.
   */
  public static int nextIndex;
  
  public final AtomicReference<ScheduledExecutorService[]> executors;
  
  static {
    EMPTY = new ScheduledExecutorService[0];
    
    // Shut down immediately, so tasks scheduled on it are rejected rather than run.
    FALLBACK_EXECUTOR = Executors.newScheduledThreadPool(0);
    FALLBACK_EXECUTOR.shutdown();
    
    INATANCE = new SchedulerPool();
  }
  
  public SchedulerPool() {
    this.executors = new AtomicReference<>(EMPTY);
    
    start();
  }
  
  public static ScheduledExecutorService nextExecutor() {
    final ScheduledExecutorService[] current = INATANCE.executors.get();
    if (current == EMPTY) {
      return FALLBACK_EXECUTOR;
    }
    
    int i = nextIndex + 1;
    if (i >= current.length) {
      i = 0;
    }
    nextIndex = i;
    
    return current[i];
  }
  
  @Override
  public void shutdown() {
    for (; ;) {
      final ScheduledExecutorService[] current = executors.get();
      if (current == EMPTY) {
        return;
      }
      
      // A caller that loses this race loops, sees EMPTY and returns, so the old executors are shut
      // down once.
      if (executors.compareAndSet(current, EMPTY)) {
        for (ScheduledExecutorService exec : current) {
          ExecutorUtils.prepareForShutdown(exec);
          exec.shutdownNow();
        }
        return;
      }
    }
  }
  
  @Override
  public void start() {
    final int maxThreads = Runtime.getRuntime().availableProcessors();
    // For example 16 cores give 8, 6 give 3, 4 give 4, and 32 give 16, which the next step caps at
    // 8.
    int numThreads = maxThreads > 4 ? maxThreads / 2 : maxThreads; // if max cores more than 4, use half
    if (numThreads > 8) {
      numThreads = 8; //upper bound limit
    }
    
    //create executors
    final ScheduledExecutorService[] newExecutors = new ScheduledExecutorService[numThreads];
    for (int i = 0; i < numThreads; i++) {
      final ScheduledExecutorService exec = ExecutorFactory2.create();
      newExecutors[i] = exec;
    }
    
    // If another start already installed a pool, these new executors are shut down instead.
    if (executors.compareAndSet(EMPTY, newExecutors)) {
      for (int i = 0; i < numThreads; i++) {
        final ScheduledExecutorService exec = newExecutors[i];
        if (ExecutorUtils.hasRemoveOnCancelPolicy(exec)) {
          continue;
        }
        
        if (exec instanceof ScheduledThreadPoolExecutor) {
          ExecutorUtils.enableRemoveOnCancelPolicy((ScheduledThreadPoolExecutor) exec);
        }
      }
    } else {
      for (int i = 0; i < numThreads; i++) {
        newExecutors[i].shutdownNow();
      }
    }
  }
}
