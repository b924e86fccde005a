/*
 * Declares the Dagger Android injector for DeepLinkHandlerEvrevex, with the nested abstract
 * Builder that Dagger implements to create it.
 */
package unnamed;

import com.garlano.ui.customview.mix.DeepLinkHandlerEvrevex;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects DeepLinkHandlerEvrevex.
 */
public  interface DeepLinkHandlerSubcomponent  extends AndroidInjector<DeepLinkHandlerEvrevex> {
    static abstract class Builder extends AndroidInjector.Builder<DeepLinkHandlerEvrevex> {
    }
}
