/*
 * Task that, when run, calls generateEventId with the stored callback on the object built from the
 * service's remote handle. If the task fails, it delivers null to that callback instead.
 */
package unnamed;

import android.os.RemoteException;

public final class EventIdCallbackTask extends BaseTask {
    public final AnalyticsService service;
    public final ResultCallback9 callback;

    public EventIdCallbackTask(AnalyticsService service, ResultCallback9 resultCallback9) {
        super(service, true);
        this.service = service;
        this.callback = resultCallback9;
    }

    @Override
    public final void execute() throws RemoteException {
        ry5.k(AnalyticsService.getRemoteService(this.service)).generateEventId(this.callback);
    }

    @Override
    public final void onFailure() {
        // Null tells the callback that no event id was produced.
        this.callback.deliverResult(null);
    }
}
