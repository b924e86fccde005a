/*
 * Abstract base for registering a listener with a Google Play services API client. It keeps a
 * listener holder, required features, an auto-resolve flag and a minimum version. Subclasses
 * implement execute, which receives the client and a completion for a Void task and may throw
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public abstract class ListenerRegistration<A extends com.google.android.gms.common.api.a.b, L> {
   public final boolean autoResolve;
   public final ApiClientBuilder<L> listenerHolder;
   public final int minVersion;
   public final Feature[] features;

   public ListenerRegistration(ApiClientBuilder<L> listenerHolder, Feature[] features, boolean autoResolve, int minVersion) {
      this.listenerHolder = listenerHolder;
      this.features = features;
      this.autoResolve = autoResolve;
      this.minVersion = minVersion;
   }

   public void clearListener() {
      // Clearing acts on the same holder that getListenerKey reads its key from.
      this.listenerHolder.clear();
   }

   public abstract void execute(A client, TaskCompletion<Void> completion) throws RemoteException;

   public ApiClientBuilder.ApiBuilder<L> getListenerKey() {
      return this.listenerHolder.getKey();
   }

   public Feature[] getFeatures() {
      // Returns the stored array itself, so any change a caller makes to it is visible through
      // this registration.
      return this.features;
   }

   public final int getMinVersion() {
      return this.minVersion;
   }

   public final boolean isAutoResolve() {
      return this.autoResolve;
   }
}
