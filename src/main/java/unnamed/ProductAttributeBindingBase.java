/*
 * Base binding of the product attribute bottom sheet. It keeps one final field for each view a
 * subclass hands in, and it declares three abstract setters for the layout's variables, which the
 * subclass implements. The constructor only assigns: it inflates, reads and binds nothing. So the
 * views must already be found when the subclass calls super, and how the product, the attribute
 * flag and the cart button reach those views is left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.EmptyView;

/**
 * Holds the views of the product attribute bottom sheet (attribute_bottom_sheet_dialog): the
 * product's header, the attribute list, the unit and total prices and the add-to-cart and buy-now
 * buttons, and the layout's variables: the product, whether the attributes show, and the button
 * that adds to the cart.
 */
public abstract class ProductAttributeBindingBase extends ViewDataBinding {
  public final CoordinatorLayout cdlDialog;

  public final ConstraintLayout cslMainProduct;

  public final EmptyView emptyView;

  public final EmptyView flEmptyView;

  public final SddsImageView ivMainProduct;

  public final SddsImageView ivProduct;

  /**
   * llAttributeConfirm and llAttributeConfirmV2 are RelativeLayouts despite the ll prefix, so
   * layout params set on their children must be RelativeLayout ones.
   */
  public final RelativeLayout llAttributeConfirm;

  public final RelativeLayout llAttributeConfirmV2;

  public final LinearLayout llAttributeHeader;

  public final RecyclerView rvAttribute;

  public final SddsDividerLine sddsDividerLine;

  public final SddsDividerLine sddsDividerLineBottom;

  public final SddsBtnWide tvAddToCart;

  /**
   * llAttributeAddToCart is an SddsBtnWide button, like tvAddToCart, not a layout.
   */
  public final SddsBtnWide llAttributeAddToCart;

  public final SddsBtnWide tvAttributeConfirm;

  public final SddsSendoTextView tvAttributeOriginPrice;

  public final SddsSendoTextView tvAttributeTotalPrice;

  /**
   * The Tmp views are separate from tvAttributeTotalPrice and tvTotalPriceTitle, so writing one of
   * a pair leaves the other unchanged.
   */
  public final SddsSendoTextView tvAttributeTotalPriceTmp;

  public final SddsSendoTextView tvAttributeUnitPrice;

  public final SddsBtnWide tvBuyNowV2;

  public final SddsSendoTextView tvDiscountPercent;

  public final SddsSendoTextView tvOriginPrice;

  public final SddsSendoTextView tvPrice;

  public final SddsSendoTextView tvSavedUp;

  public final SddsSendoTextView tvTitleSelect;

  public final SddsSendoTextView tvTotalPriceTitle;

  public final SddsSendoTextView tvTotalPriceTitleTmp;

  public final SddsSendoTextView tvUnitPriceTitle;

  public final SddsSendoTextView tvValuesSelect;

  /**
   * These three are public and not final, so they can be written directly. A direct write
   * schedules no rebind from this class.
   */
  public ProductDetail productDetail;

  public boolean showAttributes;

  public SddsBtnWide addToCartButton;

  /**
   * The subclass must pass the views in exactly this order. Many neighbours share a type: the two
   * EmptyViews, the SddsBtnWide buttons and the long run of SddsSendoTextViews. A swapped pair
   * therefore compiles and silently puts one view in the other's field. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  public ProductAttributeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cdlDialog,
      ConstraintLayout cslMainProduct,
      EmptyView emptyView,
      EmptyView flEmptyView,
      SddsImageView ivMainProduct,
      SddsImageView ivProduct,
      RelativeLayout llAttributeConfirm,
      RelativeLayout llAttributeConfirmV2,
      LinearLayout llAttributeHeader,
      RecyclerView rvAttribute,
      SddsDividerLine sddsDividerLine,
      SddsDividerLine sddsDividerLineBottom,
      SddsBtnWide tvAddToCart,
      SddsBtnWide llAttributeAddToCart,
      SddsBtnWide tvAttributeConfirm,
      SddsSendoTextView tvAttributeOriginPrice,
      SddsSendoTextView tvAttributeTotalPrice,
      SddsSendoTextView tvAttributeTotalPriceTmp,
      SddsSendoTextView tvAttributeUnitPrice,
      SddsBtnWide tvBuyNowV2,
      SddsSendoTextView tvDiscountPercent,
      SddsSendoTextView tvOriginPrice,
      SddsSendoTextView tvPrice,
      SddsSendoTextView tvSavedUp,
      SddsSendoTextView tvTitleSelect,
      SddsSendoTextView tvTotalPriceTitle,
      SddsSendoTextView tvTotalPriceTitleTmp,
      SddsSendoTextView tvUnitPriceTitle,
      SddsSendoTextView tvValuesSelect) {
    // Passed straight to ViewDataBinding, which keeps the root and sets up one listener slot per
    // local field. The fields below are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdlDialog = cdlDialog;
    this.cslMainProduct = cslMainProduct;
    this.emptyView = emptyView;
    this.flEmptyView = flEmptyView;
    this.ivMainProduct = ivMainProduct;
    this.ivProduct = ivProduct;
    this.llAttributeConfirm = llAttributeConfirm;
    this.llAttributeConfirmV2 = llAttributeConfirmV2;
    this.llAttributeHeader = llAttributeHeader;
    this.rvAttribute = rvAttribute;
    this.sddsDividerLine = sddsDividerLine;
    this.sddsDividerLineBottom = sddsDividerLineBottom;
    this.tvAddToCart = tvAddToCart;
    this.llAttributeAddToCart = llAttributeAddToCart;
    this.tvAttributeConfirm = tvAttributeConfirm;
    this.tvAttributeOriginPrice = tvAttributeOriginPrice;
    this.tvAttributeTotalPrice = tvAttributeTotalPrice;
    this.tvAttributeTotalPriceTmp = tvAttributeTotalPriceTmp;
    this.tvAttributeUnitPrice = tvAttributeUnitPrice;
    this.tvBuyNowV2 = tvBuyNowV2;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSavedUp = tvSavedUp;
    this.tvTitleSelect = tvTitleSelect;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.tvTotalPriceTitleTmp = tvTotalPriceTitleTmp;
    this.tvUnitPriceTitle = tvUnitPriceTitle;
    this.tvValuesSelect = tvValuesSelect;
  }

  /**
   * Abstract: the concrete binding decides how the value is kept, how it reaches the views and
   * whether it schedules a rebind.
   */
  public abstract void setAddToCartButton(SddsBtnWide addToCartButton);

  public abstract void setShowAttributes(boolean showAttributes);

  public abstract void setProductDetail(ProductDetail productDetail);
}
