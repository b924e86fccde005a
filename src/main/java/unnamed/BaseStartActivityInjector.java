/*
 * Dagger Android injector for BaseStartActivity, with a Builder typed to that same activity.
 */
package unnamed;

import com.garlano.ui.base.BaseStartActivity;

import dagger.android.AndroidInjector;

public interface BaseStartActivityInjector extends AndroidInjector<BaseStartActivity> {
    public static abstract class Builder extends AndroidInjector.Builder<BaseStartActivity> {}
}
