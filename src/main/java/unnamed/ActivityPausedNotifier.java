/*
 * Task whose notifyPaused looks up the listener on the holder's service and passes it the wrapped
 * activity and the timestamp inherited from BaseTask.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

/** Forwards the paused activity event to the listener of the service. */
public final class ActivityPausedNotifier extends BaseTask {

    public final ServiceHolder holder;
    public final Activity activity;

    public ActivityPausedNotifier(ServiceHolder holder, Activity activity) {
        super(holder.service, true);
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void notifyPaused() throws RemoteException {
        // checkNotNull guards against the service having no listener.
        Preconditions.checkNotNull(AnalyticsService.getListener(holder.service))
                .onActivityPaused(Wrappers.wrap(activity), timestamp);
    }
}
