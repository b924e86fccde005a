/*
 * Hands a Dagger DispatchingAndroidInjector to an activity through its setters, one method for
 * support-library fragments and one for platform fragments; an instance that is not a BaseActivity
 * is left untouched and no error is raised.
 */
package unnamed;

import com.garlano.ui.base.BaseActivity;

import dagger.android.DispatchingAndroidInjector;

/** Members injection of an activity's fragment injectors (DaggerAppComponent calls it for each activity). */
public final class InjectorHelper {

    private InjectorHelper() {
    }

    public static void injectSupportFragmentInjector(Object instance,
            DispatchingAndroidInjector<androidx.fragment.app.Fragment> injector) {
        if (instance instanceof BaseActivity) {
            ((BaseActivity) instance).setSupportFragmentInjector(injector);
        }
    }

    public static void injectFragmentInjector(Object instance,
            DispatchingAndroidInjector<android.app.Fragment> injector) {
        if (instance instanceof BaseActivity) {
            ((BaseActivity) instance).setFragmentInjector(injector);
        }
    }
}
