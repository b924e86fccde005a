/*
 * Turns a location-service reply into the outcome of a TaskCompleter. A zero status code resolves
 * the task with Boolean.TRUE, any other status becomes an exception through ApiExceptionMapper,
 * and a missing status becomes a newly built ApiException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

public final class LocationStatusCallback extends LocationCallbackBase {
    public final TaskCompleter completer;

    public LocationStatusCallback(ApiCallbacks apiCallbacks, TaskCompleter taskCompleter) {
        this.completer = taskCompleter;
    }

    @Override
    public final void K3(zzaa result) throws RemoteException {
        Status status = result.getStatus();
        // A null status is reported as an error rather than treated as success, so the completer
        // receives either TRUE or an exception in every case.
        if (status == null) {
            this.completer.setException(new ApiException(new Status(8, "Got null status from location service")));
        } else if (status.getStatusCode() == 0) {
            this.completer.setResult(Boolean.TRUE);
        } else {
            this.completer.setException(ApiExceptionMapper.fromStatus(status));
        }
    }

    @Override
    public final void zzc() {
    }
}
