/*
 * Reports the outcome of a client connection attempt back to the connection registered under the
 * owner's API key. run looks that connection up in the manager's client map and does nothing if it
 * is gone. On success it marks the owner authenticated, then either resumes sign-in or asks the
 * client for its remote service with its scopes. On failure, or if that request throws
 * SecurityException, it hands a failure result to the connection.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ApiConnectionTask implements Runnable {

   public final ConnectionResult result;
   public final SignInCallbacks owner;

   @Override
   public final void run() {
      ApiConnection connection = (ApiConnection)ApiManager.getClientMap(this.owner.apiManager).get(SignInCallbacks.getApiKey(this.owner));
      if(connection != null) {
         if(this.result.isSuccess()) {
            SignInCallbacks.markAuthenticated(this.owner, true);
            if(SignInCallbacks.getClient(this.owner).requiresSignIn()) {
               SignInCallbacks.resumeSignIn(this.owner);
            } else {
               try {
                  SignInCallbacks callbacks = this.owner;
                  SignInCallbacks.getClient(callbacks).getRemoteService(null, SignInCallbacks.getClient(callbacks).getScopes());
                  return;
               } catch (SecurityException e) {
                  Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                  SignInCallbacks.getClient(this.owner).disconnect("Failed to get service from broker.");
                  connection.handleConnectionFailed(new ConnectionResult(10), null);
               }
            }
         } else {
            connection.handleConnectionFailed(this.result, null);
         }
      }

   }

   public ApiConnectionTask(SignInCallbacks owner, ConnectionResult result) {
      this.owner = owner;
      this.result = result;
   }
}
