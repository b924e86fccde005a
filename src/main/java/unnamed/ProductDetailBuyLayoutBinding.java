package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the product detail's buy bar (price and add-to-cart), included in the product detail layout.
 */
public abstract class ProductDetailBuyLayoutBinding extends ViewDataBinding {

    protected ProductDetailBuyLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
