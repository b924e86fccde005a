/*
 * Wraps the default thread factory and names every thread it creates ScionFrontendApi, so all of
 * these threads share that name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = defaultFactory.newThread(r);
        thread.setName("ScionFrontendApi");
        return thread;
    }

    public ScionThreadFactory(ScionClient client) {
    }
}
