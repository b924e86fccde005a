package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the product detail's group-buy footer, included in the product detail layout.
 */
public abstract class ProductDetailGroupBuyFooterBinding extends ViewDataBinding {

    protected ProductDetailGroupBuyFooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
