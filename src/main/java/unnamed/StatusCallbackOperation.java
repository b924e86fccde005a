/*
 * Google API operation whose result is a Status; it calls the client's service, and a failure
 * Status is its own result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackOperation extends GoogleApiOperation {
    public StatusCallbackOperation(com.google.android.gms.common.api.c googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a.b_2 anyClient) throws RemoteException {
        // Casts the client to GoogleApiRequest and passes a StatusCallbackStub wrapping this
        // operation plus the request extras; a RemoteException propagates.
        GoogleApiRequest googleApiRequest = (GoogleApiRequest) anyClient;
        ((GoogleApiService) googleApiRequest.getService()).call(new StatusCallbackStub(this), googleApiRequest.getRequestExtras());
    }

    @Override
    public final BaseApiResult createFailedResult(Status status) {
        return status;
    }
}
