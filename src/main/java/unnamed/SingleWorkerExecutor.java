/*
 * ThreadPoolExecutor that runs queued tasks on at most one worker thread, which ends after 30 idle
 * units. The analytics, pool-size and keep-alive arguments are not used.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleWorkerExecutor extends ThreadPoolExecutor {

    public SingleWorkerExecutor(FirebaseAnalytics analytics, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(0, 1, 30L,
                timeUnit, blockingQueue);
    }

}
