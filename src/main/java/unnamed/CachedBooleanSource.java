/*
 * Ties a Boolean value controller to the tracker of the shared TrackerProvider; a work spec counts
 * only when workSpec.j.f() is true, and a false value blocks it.
 */
package unnamed;

import android.content.Context;

public class CachedBooleanSource extends ValueStateController<Boolean> {
    public CachedBooleanSource(Context context, BackgroundTaskExecutor taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).getTracker());
    }

    @Override
    public boolean appliesTo(b6a workSpec) {
        return workSpec.j.f();
    }

    @Override
    public boolean isBlocked(Boolean value) {
        return !value;
    }
}
