/*
 * Dagger AndroidInjector for SelectServiceSendoActivity, with an abstract Builder extending
 * AndroidInjector.Builder for that activity.
 */
package unnamed;

import com.garlano.module.home.view.SelectServiceSendoActivity;

import dagger.android.AndroidInjector;

public interface SelectServiceActivitySubcomponent extends AndroidInjector<SelectServiceSendoActivity>  {

    abstract class Builder extends AndroidInjector.Builder<SelectServiceSendoActivity> {
    }
}
