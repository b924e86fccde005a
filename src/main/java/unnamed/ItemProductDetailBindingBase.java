/*
 * Base for the liked-product row binding. A subclass finds the seventeen views and passes them to
 * the protected constructor, which stores each one as a public final field. The two state
 * variables, the product and the tag image url, live here as protected fields. The getters return
 * them directly, while setting them is left to the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMedalStoreMd;
import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.Product;

/**
 * Base of the liked-product row binding (item_product_detail): the select box, the product's
 * image, tag image and side icon, its name, prices and subtitle, the medal, and the id-only views
 * (bottom icon row, brand, mall icon, icon row, price wrapper, shop row and divider). Holds the two
 * variables, the product and the tag image url.
 */
public abstract class ItemProductDetailBindingBase extends ViewDataBinding {
    /**
     * The fields follow the constructor's parameter order, which a subclass must match when it
     * passes views in. Swapping two RelativeLayouts or two SddsImageViews would still compile but
     * would bind the wrong view.
     */
    public final RelativeLayout bottomIcon;
    public final LinearLayout brand;
    public final CheckBox checkBox;
    public final SddsImageView tagImage;
    public final ImageView sideIcon;
    public final ImageView ivMall;
    public final SddsMedalStoreMd medalView;
    public final LinearLayout llIcon;
    public final RelativeLayout priceWrapper;
    public final SddsImageView productImage;
    public final SendoTextView nameText;
    public final SendoTextView originalPriceText;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rlShop;
    public final SendoTextView subtitleText;
    public final SendoTextView finalPriceText;
    public final View view;

    /**
     * Protected so that the subclass's setters and binding pass can read and write them; both are
     * null until set.
     */
    protected Product product;
    protected String imageUrl;

    /**
     * Takes the views in a fixed order and only stores them; localFieldCount goes to the base
     * binding unchanged.
     */
    protected ItemProductDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
                                           RelativeLayout bottomIcon, LinearLayout brand, CheckBox checkBox,
                                           SddsImageView tagImage, ImageView sideIcon, ImageView ivMall,
                                           SddsMedalStoreMd medalView, LinearLayout llIcon,
                                           RelativeLayout priceWrapper, SddsImageView productImage,
                                           SendoTextView nameText, SendoTextView originalPriceText,
                                           RelativeLayout rootLayout, RelativeLayout rlShop,
                                           SendoTextView subtitleText, SendoTextView finalPriceText, View view) {
        super(bindingComponent, root, localFieldCount);
        this.bottomIcon = bottomIcon;
        this.brand = brand;
        this.checkBox = checkBox;
        this.tagImage = tagImage;
        this.sideIcon = sideIcon;
        this.ivMall = ivMall;
        this.medalView = medalView;
        this.llIcon = llIcon;
        this.priceWrapper = priceWrapper;
        this.productImage = productImage;
        this.nameText = nameText;
        this.originalPriceText = originalPriceText;
        this.rootLayout = rootLayout;
        this.rlShop = rlShop;
        this.subtitleText = subtitleText;
        this.finalPriceText = finalPriceText;
        this.view = view;
    }

    /**
     * Returns the last stored value without forcing any pending rebind.
     */
    public Product getProduct() {
        return product;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is stored and bound again.
     */
    public abstract void setProduct(Product product);

    public abstract void setImageUrl(String imageUrl);
}
