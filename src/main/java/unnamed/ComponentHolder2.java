/*
 * Holds one lazily created instance of each of nine component types, all sharing the listener
 * given at construction. Each getter builds its component on the first call and returns that same
 * object on later calls, so every caller of a holder shares one instance per type.
 */
package unnamed;

public class ComponentHolder2 {
    /**
     * These fields stay null until the matching getter runs; reading a field directly skips the
     * lazy creation and can yield null.
     */
    public HelperComponent helper;
    public MonitorComponent monitor;
    public RouterComponent router;
    public ClientComponent client;
    public SessionComponent session;
    public CacheComponent cache;
    public StorageComponent storage;
    public SyncComponent sync;
    public QueueComponent queue;
    public Listener listener;

    /**
     * Single callback handed to every component; since each component gets the same listener
     * reference, events from any of them arrive at one place.
     */
    public interface Listener {
        void onEvent(MarkerItem input);
    }

    /**
     * The listener is stored as given, null included, and is only passed on when a component is
     * first created, so replacing the field later does not reach components already built.
     */
    public ComponentHolder2(Listener listener) {
        this.listener = listener;
    }

    public HelperComponent getHelper() {
        if (this.helper == null) {
            this.helper = new HelperComponent(this.listener);
        }
        return this.helper;
    }
    public MonitorComponent getMonitor() {
        if (this.monitor == null) {
            this.monitor = new MonitorComponent(this.listener);
        }
        return this.monitor;
    }
    public RouterComponent getRouter() {
        if (this.router == null) {
            this.router = new RouterComponent(this.listener);
        }
        return this.router;
    }
    public ClientComponent getClient() {
        if (this.client == null) {
            this.client = new ClientComponent(this.listener);
        }
        return this.client;
    }
    public SessionComponent getSession() {
        if (this.session == null) {
            this.session = new SessionComponent(this.listener);
        }
        return this.session;
    }
    public CacheComponent getCache() {
        if (this.cache == null) {
            this.cache = new CacheComponent(this.listener);
        }
        return this.cache;
    }
    public StorageComponent getStorage() {
        if (this.storage == null) {
            this.storage = new StorageComponent(this.listener);
        }
        return this.storage;
    }
    public SyncComponent getSync() {
        if (this.sync == null) {
            this.sync = new SyncComponent(this.listener);
        }
        return this.sync;
    }
    public QueueComponent getQueue() {
        if (this.queue == null) {
            this.queue = new QueueComponent(this.listener);
        }
        return this.queue;
    }
}
