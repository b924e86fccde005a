/*
 * Dagger Android injector for LoginHandler, created through its abstract builder.
 */
package unnamed;

import com.garlano.ui.customview.mix.LoginHandler;

import dagger.android.AndroidInjector;

public interface LoginHandlerSubcomponent extends AndroidInjector<LoginHandler> {

    abstract class Builder extends AndroidInjector.Builder<LoginHandler> {}
}
