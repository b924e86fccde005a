package unnamed;

import android.content.BroadcastReceiver;

/**
 * Gives the injector used for {@link BroadcastReceiver}s.
 */
public interface ReceiverInjectorProvider {
    /**
     * Implementations return the injector applied to broadcast receivers.
     */
    dagger.android.a<BroadcastReceiver> getInjector();
}
