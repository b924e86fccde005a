package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Status;

/**
 * Entry point for interacting with the fused location provider.
 */
@Deprecated
public interface FusedLocationApi {

    Location getLastLocation(com.google.android.gms.common.api.c googleApiClient);

    /**
     * Returns a pending Status instead of waiting for the request to complete.
     */
    PendingResult<Status> requestLocationUpdates(com.google.android.gms.common.api.c googleApiClient,
                                                 LocationRequestSpec locationRequest);
}
