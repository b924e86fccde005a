/*
 * Callback that turns a connection attempt's error code and extras into a ConnectionResult for
 * subclasses. On success it reports code 8 only when the subclass says the service is unavailable.
 * Any other code sets the client state to 1 and forwards the code along with the PendingIntent
 * from the extras.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClientCallbacks extends ServiceCallbackProxy {

    /**
     * Client this callback belongs to
     */
    public final BaseServiceClient client;

    /**
     * Error code
     */
    public final int errorCode;

    /**
     * Bundle data
     */
    public final Bundle extras;

    public GoogleApiClientCallbacks(BaseServiceClient client, int errorCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    @Override
    public final void onResult(Object result) {
        // On success with the service available, nothing is reported and the client state is left
        // unchanged.
        if (errorCode == ConnectionResult.SUCCESS) {
            if (!isServiceAvailable()) {
                BaseServiceClient.setConnectionState(client, 1, null);
                notifyResult(new ConnectionResult(8, null));
            }
            return;
        }
        BaseServiceClient.setConnectionState(client, 1, null);
        notifyResult(
                new ConnectionResult(
                        errorCode,
                        extras != null ? (PendingIntent) extras.getParcelable("pendingIntent")
                                : null));
    }

    @Override
    public final void onCleanup() {
    }

    public abstract boolean isServiceAvailable();

    public abstract void notifyResult(ConnectionResult result);
}
