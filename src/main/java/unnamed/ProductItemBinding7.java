/*
 * Abstract data-binding base for a product item layout. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding unchanged. It then stores the
 * layouts, buttons, flash-sale banner and four nested bindings as final references. Subclasses
 * supply setProduct and setBuyButton. product, buyButton, promoFlag and favoriteFlag are mutable
 * public fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseProduct;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsFlashSaleBanner;

public abstract class ProductItemBinding7 extends ViewDataBinding {
    /**
     * getProduct returns this field as it stands, so it is null until something assigns it.
     */
    public BaseProduct product;
    public SddsBtnWide buyButton;
    /**
     * Boxed Boolean: it may be null, and unboxing a null value throws NullPointerException.
     */
    public Boolean promoFlag;
    /**
     * Same as promoFlag: it can be null and has no setter in this class.
     */
    public Boolean favoriteFlag;
    public final LinearLayout containerLayout;
    public final SddsBtnWide primaryButton;
    public final SddsBtnWide secondaryButton;
    public final LinearLayout priceLayout;
    public final LinearLayout shippingLayout;
    /**
     * The next four fields hold bindings for nested layouts and are fixed once constructed.
     */
    public final ProductDetailBindingBase2 headerBinding;
    public final ProductRatingBinding3 infoBinding;
    public final ProductBadgeBinding badgeBinding;
    public final ProductRatingInfoBinding ratingBinding;
    public final SddsFlashSaleBanner flashSaleBanner;

    public ProductItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout containerLayout,
                               SddsBtnWide primaryButton, SddsBtnWide secondaryButton,
                               LinearLayout priceLayout, LinearLayout shippingLayout,
                               ProductDetailBindingBase2 headerBinding,
                               ProductRatingBinding3 infoBinding,
                               ProductBadgeBinding badgeBinding,
                               ProductRatingInfoBinding ratingBinding,
                               SddsFlashSaleBanner flashSaleBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.priceLayout = priceLayout;
        this.shippingLayout = shippingLayout;
        this.headerBinding = headerBinding;
        this.infoBinding = infoBinding;
        this.badgeBinding = badgeBinding;
        this.ratingBinding = ratingBinding;
        this.flashSaleBanner = flashSaleBanner;
    }

    public BaseProduct getProduct() {
        return product;
    }

    /**
     * Left to subclasses; this class does not store the value itself.
     */
    public abstract void setBuyButton(SddsBtnWide buyButton);

    public abstract void setProduct(BaseProduct product);
}
