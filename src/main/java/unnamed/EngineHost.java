/*
 * Checks the client is non-null, then builds an EngineWorker from this host and the options and
 * calls init() before storing it in engine; notifyListeners calls onNotify on each registered
 * listener in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EngineHost<T extends EngineHost> {
    public final AppContext client;
    public final List<EngineListener> listeners;
    public final EngineWorker engine;

    public EngineHost(AppContext client, EngineOptions options) {
        ArgumentChecks.checkNotNull(client);
        this.client = client;
        listeners = new ArrayList<>();
        final EngineWorker engineWorker = new EngineWorker(this, options);
        engineWorker.init();
        engine = engineWorker;
    }

    public final void notifyListeners(EngineWorker engine) {
        for (EngineListener listener : listeners) {
            listener.onNotify();
        }
    }

    public void onEngineReady(EngineWorker engine) {
        throw null;
    }

    public final AppContext getClient() {
        return this.client;
    }
}
