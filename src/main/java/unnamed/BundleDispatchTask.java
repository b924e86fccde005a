/*
 * Captures an owner, a Bundle, two callbacks and a timestamp when it is built. When run, it
 * forwards them unchanged to the static DeliveryManager.dispatchBundle, so the dispatch happens on
 * whichever thread later calls run rather than where the task was created.
 */
package unnamed;

import android.os.Bundle;

public final class BundleDispatchTask implements Runnable {
    public final DeliveryManager owner;
    public final Bundle extras;
    public final BundleCallback firstCallback;
    public final BundleCallback secondCallback;
    public final long timestamp;

    public BundleDispatchTask(DeliveryManager owner, Bundle extras,
                              BundleCallback firstCallback,
                              BundleCallback secondCallback, long timestamp) {
        this.owner = owner;
        this.extras = extras;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        DeliveryManager.dispatchBundle(this.owner, this.extras, this.firstCallback, this.secondCallback, this.timestamp);
    }
}
