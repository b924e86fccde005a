/*
 * Connection callbacks bound to one ServiceClient that report each connection outcome back to it.
 * A failure first tries the client's local fallback; otherwise the result goes to the progress
 * callbacks and then to the client's failure handling.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ClientConnectionCallbacks extends GoogleApiClientCallbacks {
    public final ServiceClient client;

    public ClientConnectionCallbacks(ServiceClient serviceClient, int i, Bundle bundle) {
        super(serviceClient, i, null);
        client = serviceClient;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Both checks must pass; the fallback path reports code 16 and returns, so neither
        // progress reporting nor failure handling runs.
        if (this.client.isLocalFallbackEnabled() && ServiceClient.checkLocalFallback(this.client)) {
            ServiceClient.reportError(this.client, 16);
            return;
        }
        this.client.progressCallbacks.report(connectionResult);
        this.client.handleConnectionFailure(connectionResult);
    }

    @Override
    public final boolean onConnectionSucceeded() {
        this.client.progressCallbacks.report(ConnectionResult.e);
        return true;
    }
}
