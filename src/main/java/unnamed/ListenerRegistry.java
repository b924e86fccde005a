/*
 * Keeps connection-state listeners in a list and offers a static hook that initializes the SDK
 * manager singleton with a context.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public class ListenerRegistry {
    public final Collection<ConnectionStateListener> listeners = new ArrayList<>();
    public final Collection<ConnectionStateListener.Callback> pendingListeners = new ArrayList<>();
    public final Collection<ConnectionStateListener.Callback> removedListeners = new ArrayList<>();

    public static void initialize(Context context) {
        SdkManager.getInstance().init(context);
    }

    /**
     * Duplicates are kept: the same listener added twice is stored twice.
     */
    public final void register(ConnectionStateListener connectionStateListener) {
        this.listeners.add(connectionStateListener);
    }
}
