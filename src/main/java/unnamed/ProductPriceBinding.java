/*
 * Abstract base that holds the price block's fourteen views and the product its expressions read.
 * A subclass finds the views and passes them in its constructor, in the order the fields are
 * declared. setProduct is left to the subclass, which stores the product in the protected field
 * and schedules the rebind. getProduct returns whatever was stored last.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.core.models.BaseProduct;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.PriceSendoTextView;

/**
 * Base of product_detail_infomation_price_layout's binding (ProductDetailBinding4): the price
 * block's views, in the order its constructor hands them, and the product (BR.product) that its
 * expressions read. ProductDetailInfomation reads the name and the promotion note (rlFRT, ivFRT,
 * tvTitleFrt) from it.
 */
public abstract class ProductPriceBinding extends ViewDataBinding {

    public final RecyclerView gridViewProductDetailInformationPrice;
    public final SddsImageView imgHotsale;
    public final ImageView promotionNoteIcon;
    public final LinearLayout linearLayout;
    public final LinearLayout promotionNoteLayout;
    public final RelativeLayout rlHotsale;
    public final LinearLayout rlParentForU;
    public final SddsSendoTextView promotionNoteText;
    public final SddsSendoTextView tvsHotSale;
    public final SddsSendoTextView labelText;
    public final SddsSendoTextView discountText;
    public final SddsSendoTextView productName;
    public final SddsSendoTextView oldPriceText;
    public final PriceSendoTextView priceText;

    /**
     * Protected so the subclass's setProduct can write it and its binding code can read it.
     */
    protected BaseProduct product;

    /**
     * Every view arrives already found. localFieldCount goes straight to ViewDataBinding and is
     * the number of observable fields the subclass watches. Swapping two parameters of the same
     * type, such as the text views, would compile but put each view in the wrong field.
     */
    protected ProductPriceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  RecyclerView gridViewProductDetailInformationPrice, SddsImageView imgHotsale,
                                  ImageView promotionNoteIcon, LinearLayout linearLayout, LinearLayout promotionNoteLayout,
                                  RelativeLayout rlHotsale, LinearLayout rlParentForU, SddsSendoTextView promotionNoteText,
                                  SddsSendoTextView tvsHotSale, SddsSendoTextView labelText, SddsSendoTextView discountText,
                                  SddsSendoTextView productName, SddsSendoTextView oldPriceText, PriceSendoTextView priceText) {
        // Must come first, as Java requires; the final fields are assigned only after the base
        // binding exists.
        super(bindingComponent, root, localFieldCount);
        this.gridViewProductDetailInformationPrice = gridViewProductDetailInformationPrice;
        this.imgHotsale = imgHotsale;
        this.promotionNoteIcon = promotionNoteIcon;
        this.linearLayout = linearLayout;
        this.promotionNoteLayout = promotionNoteLayout;
        this.rlHotsale = rlHotsale;
        this.rlParentForU = rlParentForU;
        this.promotionNoteText = promotionNoteText;
        this.tvsHotSale = tvsHotSale;
        this.labelText = labelText;
        this.discountText = discountText;
        this.productName = productName;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
    }

    /**
     * Null until the subclass's setProduct has stored a product.
     */
    public BaseProduct getProduct() {
        return product;
    }

    /**
     * Each concrete binding decides how a new product marks its expressions dirty and asks for a
     * rebind.
     */
    public abstract void setProduct(BaseProduct product);
}
