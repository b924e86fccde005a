/*
 * Lifecycle action tied to an activity host; getCount always returns 4, and setListener ignores
 * its owner and calls onStart on the host's delegate.
 */
package unnamed;

public final class ServiceStarter implements LifecycleAction {
    public final ActivityHost host;

    public ServiceStarter(ActivityHost activityHost) {
        this.host = activityHost;
    }

    @Override
    public final int getCount() {
        return 4;
    }

    @Override
    public final void setListener(LifecycleOwner lifecycleOwner) {
        ActivityHost.getDelegate(this.host).onStart();
    }
}
