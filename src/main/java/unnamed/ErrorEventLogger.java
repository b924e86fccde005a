/*
 * Handles events for an AnalyticsService2 owner. A null or empty app ID is reported through the
 * owner's error logger when its measurement object exists, and is dropped otherwise. A non-empty
 * ID hands the bundle, under the fixed name "_err", to a runnable on the owner's executor.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorEventLogger implements EventHandler {
    public final AnalyticsService2 owner;

    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            if (AnalyticsService2.getAppMeasurement(this.owner) != null) {
                AnalyticsService2.getAppMeasurement(this.owner).getLogger().getErrorLogger().logError("AppId not known when logging event", "_err");
                return;
            }
            return;
        }
        this.owner.getExecutor().execute(new ErrorEventRunnable(this, str, "_err", bundle));
    }

    public ErrorEventLogger(AnalyticsService2 analyticsService2) {
        this.owner = analyticsService2;
    }
}
