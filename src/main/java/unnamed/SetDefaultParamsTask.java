/*
 * A task that, when run, takes the Firebase client from the given AnalyticsService and sets the
 * stored Bundle as its default event parameters.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetDefaultParamsTask extends BaseTask {
    public final AnalyticsService service;
    public final Bundle eventParams;

    public SetDefaultParamsTask(AnalyticsService service, Bundle eventParams) {
        super(service, true);
        this.service = service;
        this.eventParams = eventParams;
    }

    @Override
    public final void applyEventParameters() throws RemoteException {
        Firebase client = AnalyticsService.getClient(service);
        // Stops with an exception before the call when the service returns no client.
        Preconditions.checkNotNull(client);
        client.setDefaultEventParameters(eventParams);
    }
}
