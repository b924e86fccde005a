/*
 * Static setters that place one DispatchingAndroidInjector per Android component type on a
 * DaggerApplication. The types covered are activities, broadcast receivers, content providers,
 * framework fragments and services. Each setter writes straight into the matching application
 * field with no checks.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

public final class DaggerApplicationMembersInjector {
    public static void injectActivityInjector(DaggerApplication application, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        application.activityInjector = dispatchingAndroidInjector;
    }

    public static void injectBroadcastReceiverInjector(DaggerApplication application, DispatchingAndroidInjector<BroadcastReceiver> dispatchingAndroidInjector) {
        application.broadcastReceiverInjector = dispatchingAndroidInjector;
    }

    public static void injectContentProviderInjector(DaggerApplication application, DispatchingAndroidInjector<ContentProvider> dispatchingAndroidInjector) {
        application.contentProviderInjector = dispatchingAndroidInjector;
    }

    public static void injectFragmentInjector(DaggerApplication application, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        application.fragmentInjector = dispatchingAndroidInjector;
    }

    public static void injectServiceInjector(DaggerApplication application, DispatchingAndroidInjector<Service> dispatchingAndroidInjector) {
        application.serviceInjector = dispatchingAndroidInjector;
    }

    /**
     * Touches none of the injector fields; it only calls the application's n method, so the
     * setters above have to be called separately for those fields to be filled.
     */
    public static void injectMembers(DaggerApplication application) {
        application.n();
    }
}
