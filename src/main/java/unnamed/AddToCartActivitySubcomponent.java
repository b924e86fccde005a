/*
 * Dagger Android injector for AddToCartActivity, created through an abstract builder that Dagger
 * implements.
 */
package unnamed;

import com.garlano.module.productV3.view.AddToCartActivity;

import dagger.android.AndroidInjector;

public interface AddToCartActivitySubcomponent extends AndroidInjector<AddToCartActivity> {

    abstract class Builder extends AndroidInjector.Builder<AddToCartActivity> {

    }
}
