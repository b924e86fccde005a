/*
 * Asks the client's remote analytics service for user properties, passing the origin, the name,
 * the internal-properties flag and the callback straight through.
 */
package unnamed;

import android.os.RemoteException;

public final class UserPropertiesTask extends BaseTask {
   public final AnalyticsService client;
   public final String origin;
   public final String name;
   public final boolean includeInternal;
   public final ResultCallback9 callback;

   @Override
   public final void execute() throws RemoteException {
      // If the client has no remote service, checkNotNull throws a NullPointerException and no
      // request is sent.
      Preconditions.checkNotNull(AnalyticsService.getRemoteService(this.client)).getUserProperties(this.origin, this.name, this.includeInternal, this.callback);
   }

   @Override
   public final void onError() {
      // On failure the callback receives null, so callers must treat null as meaning no result.
      this.callback.onResult(null);
   }

   public UserPropertiesTask(AnalyticsService serviceConnection, String originParam, String nameParam, boolean internalParam, ResultCallback9 callbackParam) {
      super(serviceConnection, true);
      this.client = serviceConnection;
      this.origin = originParam;
      this.name = nameParam;
      this.includeInternal = internalParam;
      this.callback = callbackParam;
   }
}
