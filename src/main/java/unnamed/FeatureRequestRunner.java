/*
 * A listener registration that, when asked to register, passes the client and the completion to
 * the call taken from its ClientBuilder callback. The features, flag and code go unchanged to
 * ListenerRegistration.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class FeatureRequestRunner extends ListenerRegistration {
   public final RegistrationBundle.ClientBuilder callback;

   public FeatureRequestRunner(RegistrationBundle.ClientBuilder callback, ApiClientBuilder clientBuilder, Feature[] features, boolean flag, int code) {
      super(clientBuilder, features, flag, code);
      this.callback = callback;
   }

   @Override
   public final void registerListener(com.google.android.gms.common.api.a.b_2 client, TaskCompletion<Void> completion) throws RemoteException {
      RegistrationBundle.ClientBuilder.registerCallOf(this.callback).accept(client, completion);
   }
}
