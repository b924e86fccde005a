/*
 * Declares the Dagger Android injector for RegisSellerActivity, with a nested Builder that creates
 * it.
 */
package unnamed;

import com.garlano.support_register_seller.RegisSellerActivity;

import dagger.android.AndroidInjector;

public  interface RegisSellerActivitySubcomponent  extends AndroidInjector<RegisSellerActivity> {
    static abstract class Builder extends AndroidInjector.Builder<RegisSellerActivity> {
    }
}
