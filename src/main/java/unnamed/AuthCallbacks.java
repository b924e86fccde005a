/*
 * Receives the outcome of an authorization attempt: either an account accessor with its granted
 * scopes, or a connection failure.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public interface AuthCallbacks {
  void onAuthorized(com.google.android.gms.common.internal.IAccountAccessor response, Set<Scope> scopes);
  void onConnectionFailed(ConnectionResult result);
}
