/*
 * Defers an activity's create step: it keeps the host, the activity and both saved-state bundles,
 * and on a lifecycle event passes them to the host's lifecycle delegate onCreate.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreateAction implements LifecycleAction {
   public final Bundle persistentState;
   public final Bundle savedInstanceState;
   public final Activity activity;
   public final ActivityHost host;


   public ActivityCreateAction(ActivityHost host, Activity activity, Bundle savedInstanceState, Bundle persistentState) {
      this.host = host;
      this.activity = activity;
      this.savedInstanceState = savedInstanceState;
      this.persistentState = persistentState;
   }

   @Override
   public final int getPriority() {
      return 0;
   }

   @Override
   public final void onLifecycleEvent(LifecycleEvent event) {
      // The event argument is ignored; only the values captured by the constructor are used.
      ActivityHost.getLifecycleDelegate(this.host).onCreate(this.activity, this.savedInstanceState, this.persistentState);
   }
}
