/*
 * Dagger Android subcomponent, with its builder, that supplies the injector for
 * DeepLinkHandlerMuadee.
 */
package unnamed;

import com.garlano.ui.customview.mix.DeepLinkHandlerMuadee;

import dagger.android.AndroidInjector;

public interface  DeepLinkHandlerSubcomponent2 extends AndroidInjector<DeepLinkHandlerMuadee>{
    abstract class Builder extends AndroidInjector.Builder<DeepLinkHandlerMuadee> {}
}
