/*
 * Keeps the local machine's canonical host name, resolved on one daemon worker thread and reused
 * until its expiry passes. When the name has expired, one caller, chosen through inProgress,
 * blocks for up to one second while it refreshes, and concurrent callers get the old value. A
 * failed or slow lookup keeps the old name and pushes the expiry one second ahead.
 */
package unnamed;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HostnameCache {

    public static final long DEFAULT_TTL_MILLIS = TimeUnit.HOURS.toMillis(5);
    public static final long FUTURE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(1);

    public final long ttlMillis;
    /**
     * Set by the caller that wins the refresh and cleared in the task's finally block, so only one
     * expiry-driven refresh starts at a time.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public final ExecutorService executor =
            Executors.newSingleThreadExecutor(new HostnameThreadFactory());
    public final Callable<InetAddress> localhostResolver;

    /**
     * Volatile because the worker thread writes these fields while caller threads read them;
     * hostname stays null until a lookup succeeds.
     */
    public volatile long expiresAt;
    public volatile String hostname;

    public HostnameCache(long ttlMillis) {
        this(ttlMillis, () -> resolveLocalHost());
    }

    public HostnameCache() {
        this(DEFAULT_TTL_MILLIS);
    }

    public HostnameCache(long ttlMillis, Callable<InetAddress> localhostResolver) {
        this.ttlMillis = ttlMillis;
        this.localhostResolver =
                ObjectsHelper.checkNotNull(localhostResolver, "getLocalhost is required");
        // Runs the first lookup at once, so construction can block for up to one second.
        refresh();
    }

    public static HostnameCache instance;

    public static synchronized HostnameCache getInstance() {
        if (instance == null) {
            instance = new HostnameCache();
        }
        return instance;
    }


    public void shutdown() {
        executor.shutdown();
    }

    public String getHostname() {
        // Example: a name resolved at time t with the default TTL is reused until t plus five
        // hours; after that, the next call refreshes it.
        final boolean expired = expiresAt < System.currentTimeMillis();

        if (expired && inProgress.compareAndSet(false, true)) {
            refresh();
        }
        return hostname;
    }

    public final void refresh() {
        final Callable<Void> task =
                () -> {
                    try {
                        hostname = localhostResolver.call().getCanonicalHostName();
                        // The expiry moves only after a successful lookup. If the lookup throws,
                        // the old name and expiry stay, and the finally block still frees the
                        // flag.
                        expiresAt = System.currentTimeMillis() + ttlMillis;
                    } finally {
                        inProgress.set(false);
                    }
                    return null;
                };

        try {
            // Waits at most one second. On timeout the task keeps running and may still update the
            // name later.
            executor.submit(task).get(FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt status that was cleared when get threw.
            Thread.currentThread().interrupt();
            scheduleRetry();
        } catch (ExecutionException | TimeoutException | RuntimeException e) {
            scheduleRetry();
        }
    }

    public final void scheduleRetry() {
        // Makes the next call after one second retry, rather than waiting a full TTL.
        expiresAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1);
    }

    public static InetAddress resolveLocalHost() throws Exception {
        return InetAddress.getLocalHost();
    }

    public static final class HostnameThreadFactory implements ThreadFactory {
        public int threadCount;

        @Override
        public Thread newThread(Runnable r) {
            // Daemon threads do not keep the JVM alive; the counter gives each thread a distinct
            // name suffix.
            final Thread thread = new Thread(r, "SentryHostnameCache-" + threadCount++);
            thread.setDaemon(true);
            return thread;
        }
    }
}
