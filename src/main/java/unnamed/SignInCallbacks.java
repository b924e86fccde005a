/*
 * Collects a sign-in result for one API client and forwards it to that client's remote service.
 * Two inputs must both be present: the authenticated mark and a non-null accessor with scopes.
 * sendSignIn runs after each of them and acts only once both exist. Failures go to the connection
 * registered under apiKey in the manager's map.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class SignInCallbacks implements BaseClient.ConnectionCallbacks, AuthCallbacks {
   public final ApiKey<?> apiKey;
   public final Api.Client client;
   public IAccountAccessor signInClient = null;
   public Set<Scope> grantedScopes = null;
   public boolean hasAuthenticated = false;

   public final GoogleApiManager apiManager;

   public SignInCallbacks(GoogleApiManager apiManager, Api.Client client, ApiKey apiKey) {
      this.apiManager = apiManager;
      this.client = client;
      this.apiKey = apiKey;
   }

   public static void markAuthenticated(SignInCallbacks callbacks, boolean flag) {
      callbacks.hasAuthenticated = true;
   }

   public static void resumeSignIn(SignInCallbacks callbacks) {
      callbacks.sendSignIn();
   }

   public final void sendSignIn() {
      // Whichever of markAuthenticated and onAuthorized comes last makes this call go through; if
      // called earlier, it does nothing.
      if (this.hasAuthenticated && this.signInClient != null) {
         this.client.getRemoteService(this.signInClient, this.grantedScopes);
      }

   }

   @Override
   public final void onAuthorized(IAccountAccessor signInClient, Set<Scope> grantedScopes) {
      // A null accessor or a null scope set is treated as a failure with ConnectionResult code 4.
      if (signInClient != null && grantedScopes != null) {
         this.signInClient = signInClient;
         this.grantedScopes = grantedScopes;
         this.sendSignIn();
      } else {
         Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
         this.onConnectionFailed(new ConnectionResult(4));
      }

   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      ApiConnection connection = (ApiConnection)GoogleApiManager.getApiMap(this.apiManager).get(this.apiKey);
      // If no connection is registered for this key, the failure is dropped.
      if (connection != null) {
         connection.onSignInFailed(result);
      }

   }

   @Override
   public final void onConnectionFailed2(ConnectionResult result) {
      // Posts the failure through the manager's handler, so it is processed on that handler's
      // thread rather than the caller's.
      GoogleApiManager.getHandler(this.apiManager).post(new ApiConnectionTask(this, result));
   }

   public static Api.Client getClient(SignInCallbacks callbacks) {
      return callbacks.client;
   }

   public static ApiKey getApiKey(SignInCallbacks callbacks) {
      return callbacks.apiKey;
   }
}
