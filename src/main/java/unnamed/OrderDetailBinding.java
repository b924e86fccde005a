/*
 * Sits on ViewDataBinding and fixes the views that an order-detail screen's binding exposes. A
 * concrete subclass calls the constructor with the binding component, root view, local field count
 * and every child view in a set order. The first three go to ViewDataBinding and the rest are
 * copied into fields. The listener and view model come afterwards, and subclasses decide what
 * setting them does.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.SendoTextView;

/**
 * This abstract binding holds one final reference per view in the order-detail layout. Two
 * variables, mListener and mViewModel, are set through the abstract setters.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  /**
   * No code path reassigns these views after the constructor, so replacing a view means building a
   * new binding.
   */
  public final LinearLayout llClaimImages;

  public final LinearLayout btnOrderRefer;

  public final LinearLayout llBottomAction;

  /**
   * EmptyView, the rating bar and the text-view fields use custom types imported from outside the
   * platform, so their behaviour comes from those classes, not android.widget.
   */
  public final EmptyView emptyView;

  public final SendoTextView tvStatusNote;

  public final SddsImageView imgInstant3h;

  public final RecyclerView listProductRating;

  public final RecyclerView listUploadRating;

  public final LinearLayout llRatingParent;

  public final LinearLayout llShippingAddress;

  public final LinearLayout llStatus;

  public final RelativeLayout llStatus2;

  public final RecyclerView mergeOrderRecyclerView;

  /**
   * This field holds another binding, not a View, so the views behind it are reached through that
   * binding's own fields.
   */
  public final OrderDetailGrabexpressBinding layoutGrabExpress;

  public final RelativeLayout rlOrderHeader;

  public final RecyclerView orderProductList;

  public final RecyclerView rvPaymentDetail;

  public final RecyclerView rvOrderFee;

  /**
   * The scrolling container is the AndroidX NestedScrollView, so code that scrolls the detail page
   * works through that class.
   */
  public final NestedScrollView srcDetail;

  public final CustomRatingBar starShop;

  public final SendoTextView tvPaymentDescription;

  public final SendoTextView tvPaymentCode;

  public final SendoTextView tvPaymentName;

  public final SendoTextView tvSecondPaymentLabel;

  public final RelativeLayout rlBottomAction;

  public final SendoTextView tvSecondPaymentAmount;

  public final SendoTextView tvFirstPaymentLabel;

  public final SendoTextView tvFirstPaymentAmount;

  public final SendoTextView tvInstallmentBank;

  public final SendoTextView tvCallShop;

  public final SendoTextView tvMessageBottom;

  public final SendoTextView tvIncrement;

  public final SendoTextView tvCreatedTime;

  public final SendoTextView tvReceiverEmail;

  public final SendoTextView tvAttributeDescription;

  public final SendoTextView tvAttributePrice;

  public final SendoTextView tvShippingTitle;

  public final SendoTextView tvShopOrder;

  public final SendoTextView tvStatusName;

  public final SendoTextView tvIncrementTop;

  public final SendoTextView tvShop;

  public final SendoTextView txtCashBackContent;

  public final SendoTextView txtClaimTitle;

  public final SendoTextView tvCreatedTimeTop;

  public final SendoTextView tvRating;

  public final SendoTextView tvClaim;

  public final SendoTextView tvMessage;

  public final SendoTextView tvTotalTitle;

  public final SendoTextView tvPaymentNote;

  public final SendoTextView tvStatusNameTop;

  public final SendoTextView tvReview;

  public final SendoTextView tvShippingAddress;

  /**
   * Not final and not set by the constructor, so it stays null until assigned; code that reads it
   * must allow for null.
   */
  public OrderActionListener2 mListener;

  /**
   * Like mListener, this starts null and changes only when assigned.
   */
  public OrderDetailViewModel mViewModel;

  /**
   * Parameters are positional and many share a type, so swapping two text views still compiles but
   * binds the wrong views; the parameter, field and assignment lists must change together.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClaimImages, LinearLayout btnOrderRefer, LinearLayout llBottomAction,
      EmptyView emptyView, SendoTextView tvStatusNote, SddsImageView imgInstant3h,
      RecyclerView listProductRating, RecyclerView listUploadRating, LinearLayout llRatingParent,
      LinearLayout llShippingAddress, LinearLayout llStatus, RelativeLayout llStatus2,
      RecyclerView mergeOrderRecyclerView, OrderDetailGrabexpressBinding layoutGrabExpress, RelativeLayout rlOrderHeader,
      RecyclerView orderProductList, RecyclerView rvPaymentDetail, RecyclerView rvOrderFee,
      NestedScrollView srcDetail, CustomRatingBar starShop, SendoTextView tvPaymentDescription,
      SendoTextView tvPaymentCode, SendoTextView tvPaymentName, SendoTextView tvSecondPaymentLabel,
      RelativeLayout rlBottomAction, SendoTextView tvSecondPaymentAmount, SendoTextView tvFirstPaymentLabel,
      SendoTextView tvFirstPaymentAmount, SendoTextView tvInstallmentBank, SendoTextView tvCallShop,
      SendoTextView tvMessageBottom, SendoTextView tvIncrement, SendoTextView tvCreatedTime,
      SendoTextView tvReceiverEmail, SendoTextView tvAttributeDescription, SendoTextView tvAttributePrice,
      SendoTextView tvShippingTitle, SendoTextView tvShopOrder, SendoTextView tvStatusName,
      SendoTextView tvIncrementTop, SendoTextView tvShop, SendoTextView txtCashBackContent,
      SendoTextView txtClaimTitle, SendoTextView tvCreatedTimeTop, SendoTextView tvRating,
      SendoTextView tvClaim, SendoTextView tvMessage, SendoTextView tvTotalTitle,
      SendoTextView tvPaymentNote, SendoTextView tvStatusNameTop, SendoTextView tvReview,
      SendoTextView tvShippingAddress) {
    // ViewDataBinding receives the binding component, root view and count of observable local
    // fields before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llClaimImages = llClaimImages;
    this.btnOrderRefer = btnOrderRefer;
    this.llBottomAction = llBottomAction;
    this.emptyView = emptyView;
    this.tvStatusNote = tvStatusNote;
    this.imgInstant3h = imgInstant3h;
    this.listProductRating = listProductRating;
    this.listUploadRating = listUploadRating;
    this.llRatingParent = llRatingParent;
    this.llShippingAddress = llShippingAddress;
    this.llStatus = llStatus;
    this.llStatus2 = llStatus2;
    this.mergeOrderRecyclerView = mergeOrderRecyclerView;
    this.layoutGrabExpress = layoutGrabExpress;
    this.rlOrderHeader = rlOrderHeader;
    this.orderProductList = orderProductList;
    this.rvPaymentDetail = rvPaymentDetail;
    this.rvOrderFee = rvOrderFee;
    this.srcDetail = srcDetail;
    this.starShop = starShop;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentCode = tvPaymentCode;
    this.tvPaymentName = tvPaymentName;
    this.tvSecondPaymentLabel = tvSecondPaymentLabel;
    this.rlBottomAction = rlBottomAction;
    this.tvSecondPaymentAmount = tvSecondPaymentAmount;
    this.tvFirstPaymentLabel = tvFirstPaymentLabel;
    this.tvFirstPaymentAmount = tvFirstPaymentAmount;
    this.tvInstallmentBank = tvInstallmentBank;
    this.tvCallShop = tvCallShop;
    this.tvMessageBottom = tvMessageBottom;
    this.tvIncrement = tvIncrement;
    this.tvCreatedTime = tvCreatedTime;
    this.tvReceiverEmail = tvReceiverEmail;
    this.tvAttributeDescription = tvAttributeDescription;
    this.tvAttributePrice = tvAttributePrice;
    this.tvShippingTitle = tvShippingTitle;
    this.tvShopOrder = tvShopOrder;
    this.tvStatusName = tvStatusName;
    this.tvIncrementTop = tvIncrementTop;
    this.tvShop = tvShop;
    this.txtCashBackContent = txtCashBackContent;
    this.txtClaimTitle = txtClaimTitle;
    this.tvCreatedTimeTop = tvCreatedTimeTop;
    this.tvRating = tvRating;
    this.tvClaim = tvClaim;
    this.tvMessage = tvMessage;
    this.tvTotalTitle = tvTotalTitle;
    this.tvPaymentNote = tvPaymentNote;
    this.tvStatusNameTop = tvStatusNameTop;
    this.tvReview = tvReview;
    this.tvShippingAddress = tvShippingAddress;
  }

  /**
   * Subclasses define what setting the listener does; this class declares only the contract.
   */
  public abstract void setListener(OrderActionListener2 listener);

  /**
   * Takes the view model for the bound expressions; like setListener, its effect lives in the
   * subclass.
   */
  public abstract void setViewModel(OrderDetailViewModel viewModel);
}
