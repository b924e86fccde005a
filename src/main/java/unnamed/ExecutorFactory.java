/*
 * Contract for creating thread pools from a thread factory, optionally with a bounded work queue.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {

    ExecutorService newThreadPool(ThreadFactory threadFactory, int maxThreads);

    ExecutorService newBoundedThreadPool(int queueSize, ThreadFactory threadFactory, int maxThreads);

}
