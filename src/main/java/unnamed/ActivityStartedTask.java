/*
 * Reports an activity start to the remote analytics service. The constructor keeps the holder and
 * activity, and execute wraps the activity and sends it with the task timestamp inherited from
 * BaseTask.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStartedTask extends BaseTask {
    public final ComponentHolder component;
    public final Activity mActivity;

    public ActivityStartedTask(ComponentHolder componentHolder, Activity activity) {
        super(componentHolder.service, true);
        this.component = componentHolder;
        mActivity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        NullGuard.checkNotNull(AnalyticsService.getRemote(this.component.service)).onActivityStarted(BinderObjects.wrap(this.mActivity), this.timestamp);
    }
}
