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

    /** The footer's product variable (GroupBuyBottomController sets it). */
    protected com.garlano.model.ProductDetail mProductDetail;

    public void setProductDetail(com.garlano.model.ProductDetail productDetail) {
        mProductDetail = productDetail;
    }
}
