/*
 * Holds shared analytics state on top of a service container: a loaded-config flag, opt-out and
 * dry-run flags, and a set of listeners that receive activity start and stop events. Adding a
 * listener registers activity lifecycle callbacks on the Application once, handing them this
 * instance. newTracker builds trackers, optionally from a resource config. getInstance reaches the
 * shared instance through zzbv.zzg.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzbv;
import com.google.android.gms.internal.gtm.zzfq;
import com.google.android.gms.internal.gtm.zzfr;
import com.google.android.gms.internal.gtm.zzft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AnalyticsImpl extends AnalyticsBase {
   public boolean initialized;
   public Set<AnalyticsListener> listeners = new HashSet<>();
   public volatile boolean dryRun;
   public boolean callbacksRegistered;
   public static List<Runnable> pendingRunnables = new ArrayList<>();
   public boolean optOut;

   public AnalyticsImpl(zzbv zzbv) {
      super(zzbv);
   }

   /**
    * Overwrites optOut only when zzq.zze() is true, so otherwise the current value stays.
    * initialized is set last, so isInitialized turns true only once this method has run.
    */
   public final void loadConfig() {
      zzft zzq = this.getServiceContainer().zzq();
      zzq.zzf();
      if (zzq.zze()) {
         this.setOptOut(zzq.zzc());
      }

      zzq.zzf();
      this.initialized = true;
   }

   public final void notifyActivityStarted(Activity activity) {
      for (AnalyticsListener listener : this.listeners) {
         listener.onActivityStarted(activity);
      }
   }

   public final void notifyActivityStopped(Activity activity) {
      for (AnalyticsListener listener : this.listeners) {
         listener.onActivityStopped(activity);
      }
   }

   /**
    * The listener goes into the set before callbacks are registered. Because the set is a HashSet,
    * adding the same listener twice keeps one entry. Callbacks are registered only when the
    * container's context is an Application.
    */
   public final void addListener(AnalyticsListener listener) {
      this.listeners.add(listener);
      Context context = this.getServiceContainer().zza();
      if (context instanceof Application) {
         this.registerLifecycleCallbacks((Application)context);
      }

   }

   public final void removeListener(AnalyticsListener listener) {
      this.listeners.remove(listener);
   }

   public void dispatch() {
      this.getServiceContainer().zzf().zzc();
   }

   /**
    * Runs while holding this instance's lock. If resId is 0 or negative, or the parsed config is
    * null, the tracker keeps its defaults. Either way, zzX() runs on the tracker before it is
    * returned.
    */
   public AnalyticsTracker newTracker(int resId) {
      synchronized (this) {
         AnalyticsTracker tracker = new AnalyticsTracker(this.getServiceContainer(), null, null);
         if (resId > 0) {
            zzfr zzfr = (zzfr) new zzfq(this.getServiceContainer()).zza(resId);
            if (zzfr != null) {
               tracker.applyConfig(zzfr);
            }
         }
         tracker.zzX();
         return tracker;
      }
   }

   /**
    * Each queued runnable runs once, in list order. The list is then set to null, so later calls
    * find nothing to run, and any code adding to pendingRunnables afterwards meets null.
    */
   public static void runPendingRunnables() {
      synchronized (AnalyticsImpl.class) {
         List<Runnable> runnables = AnalyticsImpl.pendingRunnables;
         if (runnables != null) {
            for (Runnable runnable : runnables) {
               runnable.run();
            }
            AnalyticsImpl.pendingRunnables = null;
         }
      }
   }

   public static AnalyticsImpl getInstance(Context context) {
      return zzbv.zzg(context).zzc();
   }

   @TargetApi(14)
   public void registerLifecycleCallbacks(Application application) {
      // The flag limits registration to once per instance, however many listeners are added.
      if (!this.callbacksRegistered) {
         application.registerActivityLifecycleCallbacks(new AnalyticsLifecycleCallbacks(this));
         this.callbacksRegistered = true;
      }

   }

   public boolean isDryRun() {
      return this.dryRun;
   }

   public boolean isOptOut() {
      return this.optOut;
   }

   public void setOptOut(boolean optOut) {
      this.optOut = optOut;
   }

   public final boolean isInitialized() {
      boolean result;
      if (this.initialized) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
