/*
 * A task that calls getMaxUserProperties on the client's service for one app id and passes the
 * result callback along. When the task completes, it sends null to that same callback.
 */
package unnamed;

import android.os.RemoteException;

public final class GetMaxUserPropertiesTask extends BaseTask {
    public final AnalyticsService client;
    public final String appId;
    public final ResultCallback9 taskSource;

    @Override
    public final void onCompleted() {
        this.taskSource.onResult(null);
    }

    @Override
    public final void runTask() throws RemoteException {
        // checkNotNull makes a missing service fail at this point instead of at the call.
        NullChecks.checkNotNull(AnalyticsService.getService(this.client)).getMaxUserProperties(this.appId, this.taskSource);
    }

    public GetMaxUserPropertiesTask(AnalyticsService client, String appId, ResultCallback9 taskSource) {
        super(client, true);
        this.client = client;
        this.appId = appId;
        this.taskSource = taskSource;
    }
}
