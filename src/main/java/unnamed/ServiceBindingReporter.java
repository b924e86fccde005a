/*
 * Receives a service-binding report during connection setup and feeds it to the connecting state.
 * The owner is held weakly, so a report arriving after the owner has been collected does nothing.
 * On the client's looper thread and under the owner's lock, a failed result is recorded with this
 * reporter's api and optional flag, and the owner proceeds once it reports being ready.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.lang.ref.WeakReference;

public final class ServiceBindingReporter implements BaseGmsClient.ConnectionProgressReportCallbacks {
    public final WeakReference<ConnectingState> ownerRef;
    public final Api<?> api;
    public final boolean optional;

    public ServiceBindingReporter(ConnectingState owner, Api<?> api, boolean optional) {
        this.ownerRef = new WeakReference<>(owner);
        this.api = api;
        this.optional = optional;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        ConnectingState owner = this.ownerRef.get();
        if (owner != null) {
            // Fails unless the call arrives on the client's looper thread.
            Preconditions.checkState(Looper.myLooper() == ConnectingState.getStateManager(owner).client.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
            ConnectingState.getLock(owner).lock();

            try {
                // Reports count only while the owner is in step 0; later ones are ignored, and the
                // finally block still releases the lock.
                if (ConnectingState.isInStep(owner, 0)) {
                    if (!result.isSuccess()) {
                        ConnectingState.handleFailure(owner, result, this.api, this.optional);
                    }

                    if (ConnectingState.isReadyToProceed(owner)) {
                        ConnectingState.proceed(owner);
                    }
                }
            } finally {
                ConnectingState.getLock(owner).unlock();
            }

        }
    }

    public static boolean isOptional(ServiceBindingReporter reporter) {
        return reporter.optional;
    }
}
