/*
 * Abstract holder for the 20 views of one product row and its three variables. The constructor
 * passes the component, root and observable field count to ViewDataBinding, then stores each view
 * in a public final field in parameter order. product has a public getter and an abstract setter
 * for the subclass to implement. statusProvider and actionButton are protected fields with no
 * accessors here.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.Product;
import com.garlano.sdds_component.sddsComponent.SddsBadgeIconAndLabelSm;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.FlowLayout;
import com.garlano.ui.customview.PriceSendoTextView;
import com.garlano.ui.customview.SendoTextView;

/**
 * Base binding for product_item_ver2, one product row of a listing; ProductDetailBinding5 applies
 * the product, statusProvider and actionButton variables.
 */
public abstract class ProductDetailBaseBinding2 extends ViewDataBinding {
  public final SddsBtnWide wideButton;
  public final View centerBottom;
  public final CustomRatingBar ratingBar;
  public final FlowLayout flowLayout;
  public final SddsImageView badgeImageView;
  public final SddsImageView productImage;
  public final AppCompatImageView labelIcon;
  public final LinearLayout llIcon;
  public final SendoTextView nameText;
  public final RelativeLayout rootLayout;
  public final RelativeLayout rlIconShop;
  public final RelativeLayout rlProFinalPrice;
  public final RelativeLayout rlShop;
  public final SddsBadgeIconAndLabelSm expressBadge;
  public final SendoTextView infoTextView;
  public final RelativeLayout text;
  public final SendoTextView soldCountTextView;
  public final SendoTextView tvLocation;
  public final PriceSendoTextView priceText;
  public final SendoTextView subPriceText;

  /**
   * Variable fields; the subclass's setters store them and mark the binding dirty.
   */
  protected Product product;
  /**
   * The wildcard lets the row take an adapter of any item type.
   */
  protected ProductListAdapter3<?> statusProvider;
  protected SddsBtnWide actionButton;

  /**
   * The views come in the order of ProductDetailBinding5's call to this constructor.
   */
  public ProductDetailBaseBinding2(Object bindingComponent, View root, int localFieldCount,
      SddsBtnWide wideButton, View centerBottom, CustomRatingBar ratingBar, FlowLayout flowLayout,
      SddsImageView badgeImageView, SddsImageView productImage, AppCompatImageView labelIcon,
      LinearLayout llIcon, SendoTextView nameText, RelativeLayout rootLayout,
      RelativeLayout rlIconShop, RelativeLayout rlProFinalPrice, RelativeLayout rlShop,
      SddsBadgeIconAndLabelSm expressBadge, SendoTextView infoTextView, RelativeLayout text,
      SendoTextView soldCountTextView, SendoTextView tvLocation, PriceSendoTextView priceText,
      SendoTextView subPriceText) {
    // ViewDataBinding sizes its table of observable-field listeners from localFieldCount, so it
    // must match the fields the subclass observes.
    super(bindingComponent, root, localFieldCount);
    this.wideButton = wideButton;
    this.centerBottom = centerBottom;
    this.ratingBar = ratingBar;
    this.flowLayout = flowLayout;
    this.badgeImageView = badgeImageView;
    this.productImage = productImage;
    this.labelIcon = labelIcon;
    this.llIcon = llIcon;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.rlIconShop = rlIconShop;
    this.rlProFinalPrice = rlProFinalPrice;
    this.rlShop = rlShop;
    this.expressBadge = expressBadge;
    this.infoTextView = infoTextView;
    this.text = text;
    this.soldCountTextView = soldCountTextView;
    this.tvLocation = tvLocation;
    this.priceText = priceText;
    this.subPriceText = subPriceText;
  }

  /**
   * Returns whatever the subclass's setProduct last stored, or null before any call.
   */
  public Product getProduct() {
    return product;
  }

  /**
   * A subclass must assign the protected product field here for getProduct to return it.
   */
  public abstract void setProduct(Product product);
}
