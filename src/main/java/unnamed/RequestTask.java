package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * A wallet request under way; disposing it drops its result, so the callback never runs.
 */
public class RequestTask implements Disposable {
    public final Disposable subscription;

    public RequestTask(Disposable subscription) {
        this.subscription = subscription;
    }

    @Override
    public void dispose() {
        subscription.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscription.isDisposed();
    }
}
