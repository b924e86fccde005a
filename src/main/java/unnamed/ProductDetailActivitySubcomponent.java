/*
 * A Dagger Android injector for ProductDetailActivityV3, with a nested abstract Builder extending
 * AndroidInjector.Builder for that activity.
 */
package unnamed;

import com.garlano.module.productV3.view.ProductDetailActivityV3;

import dagger.android.AndroidInjector;

public interface ProductDetailActivitySubcomponent extends AndroidInjector<ProductDetailActivityV3> {
    abstract class Builder extends AndroidInjector.Builder<ProductDetailActivityV3> {
    }
}
