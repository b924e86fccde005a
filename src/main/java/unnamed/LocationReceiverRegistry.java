/*
 * Tracks a set of update listeners and ties a broadcast receiver's registration to whether that
 * set is empty. Adding the first listener registers a ForwardingReceiver, and removing the last
 * one unregisters it. Add, remove and notify are synchronized on the registry, and
 * updateReceiverRegistration is only called from inside that lock. Subclasses supply onReceive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps a broadcast receiver registered while at least one listener is present.
 */
public abstract class LocationReceiverRegistry {

    public final Set listeners;
    public final PlayCoreLogger logger;
    public final Context context;
    public final IntentFilter intentFilter;
    public ForwardingReceiver receiver;
    public volatile boolean registered;

    public LocationReceiverRegistry(PlayCoreLogger logger, IntentFilter intentFilter, Context context) {
        this.listeners = new HashSet();
        this.receiver = null;
        this.registered = false;
        this.logger = logger;
        this.intentFilter = intentFilter;
        this.context = ContextUtils.getAppContext(context);
    }

    public final synchronized void addListener(UpdateListener updateListener) {
        this.logger.d("registerListener");
        // Null is rejected before the set changes, and adding the same listener twice leaves a
        // single entry in the HashSet.
        Preconditions2.checkNotNull(updateListener, "Registered Play Core listener should not be null.");
        this.listeners.add(updateListener);
        this.updateReceiverRegistration();
    }

    public final synchronized void removeListener(UpdateListener updateListener) {
        this.logger.d("unregisterListener");
        Preconditions2.checkNotNull(updateListener, "Unregistered Play Core listener should not be null.");
        this.listeners.remove(updateListener);
        this.updateReceiverRegistration();
    }

    /**
     * Passes the given update to every registered listener.
     */
    @SuppressWarnings("unchecked")
    public final synchronized void notifyListeners(Object update) {

        // Iterating a copy lets a listener add or remove listeners from inside onUpdate on the
        // same thread, which the reentrant lock allows, without disturbing the loop.
        final HashSet snapshot = new HashSet(this.listeners);
        for (Object updateListener : snapshot) {
            ((UpdateListener) updateListener).onUpdate(update);
        }
    }

    /**
     * Registers the receiver when the first listener arrives and unregisters it once none are left.
     */
    public final void updateReceiverRegistration() {

        // The null check on receiver keeps a second listener from registering a second receiver.
        if (!this.listeners.isEmpty() && this.receiver == null) {

            this.receiver = new ForwardingReceiver(this, null);

            // From Android 13, a receiver registered at runtime must state whether it is exported,
            // and this branch marks it exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(this.receiver, this.intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(this.receiver, this.intentFilter);
            }
        }

        // Clearing the field after unregistering lets a later addListener register a new receiver.
        if (this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public abstract void onReceive(Context context, Intent intent);

}
