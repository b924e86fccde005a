/*
 * Callback that receives a failed ConnectionResult together with the Api it concerns and whether
 * sign-out completed.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public interface ConnectionFailureCallback extends com.google.android.gms.common.api.c.b_2 {

    void onConnectionFailure(ConnectionResult result, Api<?> api, boolean isSignOutCompleted);
}
