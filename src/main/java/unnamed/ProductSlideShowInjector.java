/*
 * A Dagger Android injector for ProductSlideShowActivity, with a nested abstract Builder for
 * creating it.
 */
package unnamed;

import com.garlano.module.product2.view.ProductSlideShowActivity;

import dagger.android.AndroidInjector;

public abstract interface ProductSlideShowInjector
  extends AndroidInjector<ProductSlideShowActivity>
{
  public static abstract class Builder
    extends AndroidInjector.Builder<ProductSlideShowActivity>
  {}
}
