/*
 * A Dagger Android injector for DeepLinkHandler, with a nested abstract Builder for creating it.
 */
package unnamed;

import com.garlano.ui.customview.mix.DeepLinkHandler;

import dagger.android.AndroidInjector;

public abstract interface DeepLinkHandlerInjector
  extends AndroidInjector<DeepLinkHandler>
{
  public static abstract class Builder
    extends AndroidInjector.Builder<DeepLinkHandler>
  {}
}
