package unnamed;

import android.os.RemoteException;

/**
 * Task that sends one tagged value to the remote service when executed.
 */
public final class LogHealthDataTask extends BaseTask {
    public final AnalyticsService client;

    public final String dataTag;

    public final Object data;

    /**
     * Only service, dataTag and data are stored. deliverResult, dataType, secondData and thirdData
     * are accepted but never read, and the base task always gets false.
     */
    public LogHealthDataTask(AnalyticsService service, boolean deliverResult, int dataType, String dataTag, Object data, Object secondData, Object thirdData) {
        super(service, false);
        this.client = service;
        this.dataTag = dataTag;
        this.data = data;
    }

    @Override
    public final void execute() throws RemoteException {
        // Always sends type 5, wrapping data and two null values. A RemoteException from the call
        // propagates out of execute.
        Checks.checkNotNull(AnalyticsService.getRemoteService(client)).logHealthData(
                5, dataTag, RemoteObjects.wrap(data), RemoteObjects.wrap(null),
                RemoteObjects.wrap(null));
    }
}
