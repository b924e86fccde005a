/*
 * Drops each analytics event, only writing a fixed skip notice to the Crashlytics log.
 */
package unnamed;

import android.os.Bundle;

public class CrashlyticsLogger implements AnalyticsListener {

    @Override
    public void logEvent(String name, Bundle params) {
        Crashlytics.getLogger().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
