/*
 * Task that asks the analytics service's remote interface for its cached app instance id and
 * delivers the answer through the callback. When the task is completed with null instead, the same
 * callback receives null.
 */
package unnamed;

import android.os.RemoteException;

public final class CachedAppInstanceTask extends BaseTask {
    public final InstanceIdCallback callback;
    public final AnalyticsService service;

    public CachedAppInstanceTask(AnalyticsService analyticsService, InstanceIdCallback instanceIdCallback) {
        super(analyticsService, true);
        service = analyticsService;
        callback = instanceIdCallback;
    }

    @Override
    public final void completeWithNull() {
        callback.onResult(null);
    }

    @Override
    public final void fetchAppInstanceId() throws RemoteException {
        // The remote service is read from the service on each call and passed through NullChecks
        // before use; the remote call may throw RemoteException.
        NullChecks.checkNotNull(AnalyticsService.getRemoteService(service)).getCachedAppInstanceId(callback);
    }
}
