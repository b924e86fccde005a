/*
 * Packages one analytics event (origin, name, parameter bundle, two flags and an optional
 * timestamp) so it can run later. When execute runs, it forwards the event to logEvent on the
 * result of Preconditions.k applied to the service's getService value.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class AppEventTask extends BaseTask {
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean authenticated;
    public final boolean realtime;
    public final Long timestamp;
    public final AnalyticsService appMeasurement;

    public AppEventTask(AnalyticsService appMeasurement, Long timestamp, String origin, String name, Bundle params, boolean authenticated, boolean realtime) {
        super(appMeasurement, true);
        this.appMeasurement = appMeasurement;
        this.timestamp = timestamp;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.authenticated = authenticated;
        this.realtime = realtime;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null timestamp falls back to the inherited defaultTime, so callers may leave it out; a
        // timestamp of 5000 is passed through unchanged as 5000.
        long eventTime = this.timestamp == null ? this.defaultTime : this.timestamp;
        Preconditions.k(AnalyticsService.getService(this.appMeasurement)).logEvent(this.origin, this.name, this.params, this.authenticated, this.realtime, eventTime);
    }
}
