/*
 * Abstract data-binding class for a product detail layout. It holds final references to the
 * layout's views: buttons, headers, text views, image, containers and a RecyclerView. It also
 * holds two bindable variables, a view model and a product detail. The constructor only stores the
 * views it is given, and a concrete subclass supplies the variable setters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerFilled;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader02;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.ui.customview.EmptyView;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
    /**
     * Both setters are left to the concrete binding subclass, which decides how a new value
     * reaches the views.
     */
    public abstract void setViewModel(ComboViewModel item);
    public abstract void setProductDetail(ProductDetail item);
    public final SddsBtnWide primaryButton;
    public final SddsBtnWide secondaryButton;
    public final SddsDividerFilled divider;
    public final EmptyView emptyView;
    public final SddsSectionHeader02 headerTop;
    public final SddsSectionHeader02 headerBottom;
    public final SddsImageView productImage;
    public final LinearLayout container;
    public final RelativeLayout topSection;
    public final RelativeLayout bottomSection;
    public final RecyclerView recyclerView;
    public final SddsSmallBtnLabel smallLabelButton;
    public final SddsSendoTextView titleText;
    public final SddsSendoTextView priceText;
    public final SddsSendoTextView shippingText;
    public final SddsSendoTextView ratingText;
    public final SddsSendoTextView soldText;

    /**
     * These fields are not final and start as null. They are separate from the final view
     * references.
     */
    public ComboViewModel viewModel;
    public ProductDetail productDetail;

    /**
     * Every view argument is stored as given, without null checks, and each is assigned exactly
     * once here.
     */
    public ProductDetailBinding2(Object _bindingComponent, View _root,
                               int _localFieldcount,
                               SddsBtnWide primaryButton,
                               SddsBtnWide secondaryButton,
                               SddsDividerFilled divider,
                               EmptyView emptyView,
                               SddsSectionHeader02 headerTop,
                               SddsSectionHeader02 headerBottom,
                               SddsImageView productImage,
                               LinearLayout container,
                               RelativeLayout topSection,
                               RelativeLayout bottomSection,
                               RecyclerView recyclerView,
                               SddsSmallBtnLabel smallLabelButton,
                               SddsSendoTextView titleText,
                               SddsSendoTextView priceText,
                               SddsSendoTextView shippingText,
                               SddsSendoTextView ratingText,
                               SddsSendoTextView soldText) {
        // Passes the binding component, root view and local field count to ViewDataBinding before
        // any view field is set.
        super(_bindingComponent, _root, _localFieldcount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.emptyView = emptyView;
        this.headerTop = headerTop;
        this.headerBottom = headerBottom;
        this.productImage = productImage;
        this.container = container;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.recyclerView = recyclerView;
        this.smallLabelButton = smallLabelButton;
        this.titleText = titleText;
        this.priceText = priceText;
        this.shippingText = shippingText;
        this.ratingText = ratingText;
        this.soldText = soldText;
    }
}
