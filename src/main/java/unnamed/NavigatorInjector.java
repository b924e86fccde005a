package unnamed;

import com.garlano.ui.base.BaseActivity;

/** Members injection of an activity's navigator (DaggerAppComponent calls it for each activity). */
public final class NavigatorInjector {

    private NavigatorInjector() {
    }

    public static void injectNavigator(Object instance, AppNavigatorImpl navigator) {
        if (instance instanceof BaseActivity) {
            ((BaseActivity) instance).setInjectedNavigator(navigator);
        }
    }
}
