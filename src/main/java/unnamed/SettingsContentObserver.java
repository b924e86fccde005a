/*
 * Reacts to any content change by calling the static SettingsManager.onSettingsChanged, whatever
 * selfChange says.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsContentObserver extends ContentObserver {

    public SettingsContentObserver(SettingsWatcher owner, final Handler handler) {
        // A null handler is passed on, so ContentObserver delivers onChange on a binder thread
        // rather than a looper.
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        SettingsManager.onSettingsChanged();
    }
}
