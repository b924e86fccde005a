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
 * variables, mStateHolder and mPresenter, are set through the abstract setters.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  public final LinearLayout layoutHeader;

  public final LinearLayout layoutFooter;

  public final LinearLayout layoutMiddle;

  public final EmptyView emptyView;

  public final SendoTextView titleText;

  public final SddsImageView imageView;

  public final RecyclerView recyclerMain;

  public final RecyclerView recyclerSecond;

  public final LinearLayout layoutExtra1;

  public final LinearLayout layoutExtra2;

  public final LinearLayout layoutExtra3;

  public final RelativeLayout layoutRoot;

  public final RecyclerView recyclerThird;

  /**
   * This holds a nested binding object, not a View. Its own views are reached through it.
   */
  public final OrderDetailGrabexpressBinding includedBinding;

  public final RelativeLayout layoutBottom;

  public final RecyclerView recyclerFourth;

  public final RecyclerView recyclerFifth;

  public final RecyclerView recyclerSixth;

  public final NestedScrollView scrollContainer;

  public final CustomRatingBar ratingBar;

  public final SendoTextView textName;

  public final SendoTextView textPrice;

  public final SendoTextView textDiscount;

  public final SendoTextView textOldPrice;

  public final RelativeLayout layoutBadge;

  public final SendoTextView textStock;

  public final SendoTextView textBrand;

  public final SendoTextView textRating;

  public final SendoTextView textCount;

  public final SendoTextView textShipping;

  public final SendoTextView textSeller;

  public final SendoTextView textReturn;

  public final SendoTextView textWarranty;

  public final SendoTextView textOrigin;

  public final SendoTextView textSize;

  public final SendoTextView textColor;

  public final SendoTextView textTag;

  public final SendoTextView textExtra1;

  public final SendoTextView textExtra2;

  public final SendoTextView textExtra3;

  public final SendoTextView textExtra4;

  public final SendoTextView textExtra5;

  public final SendoTextView textExtra6;

  public final SendoTextView textExtra7;

  public final SendoTextView textExtra8;

  public final SendoTextView textExtra9;

  public final SendoTextView textExtra10;

  public final SendoTextView textExtra11;

  public final SendoTextView textExtra12;

  public final SendoTextView textExtra13;

  public final SendoTextView textExtra14;

  public final SendoTextView textExtra15;

  /**
   * These are not final, so they can change after construction, unlike the view references above.
   */
  public OrderActionListener2 mStateHolder;

  public OrderDetailViewModel mPresenter;

  /**
   * The parameters arrive in a fixed positional order. Many of them share a type, such as
   * SendoTextView, LinearLayout or RecyclerView, so passing two of them swapped still compiles but
   * wires the wrong view to the wrong field.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHeader, LinearLayout layoutFooter, LinearLayout layoutMiddle,
      EmptyView emptyView, SendoTextView titleText, SddsImageView imageView,
      RecyclerView recyclerMain, RecyclerView recyclerSecond, LinearLayout layoutExtra1,
      LinearLayout layoutExtra2, LinearLayout layoutExtra3, RelativeLayout layoutRoot,
      RecyclerView recyclerThird, OrderDetailGrabexpressBinding includedBinding, RelativeLayout layoutBottom,
      RecyclerView recyclerFourth, RecyclerView recyclerFifth, RecyclerView recyclerSixth,
      NestedScrollView scrollContainer, CustomRatingBar ratingBar, SendoTextView textName,
      SendoTextView textPrice, SendoTextView textDiscount, SendoTextView textOldPrice,
      RelativeLayout layoutBadge, SendoTextView textStock, SendoTextView textBrand,
      SendoTextView textRating, SendoTextView textCount, SendoTextView textShipping,
      SendoTextView textSeller, SendoTextView textReturn, SendoTextView textWarranty,
      SendoTextView textOrigin, SendoTextView textSize, SendoTextView textColor,
      SendoTextView textTag, SendoTextView textExtra1, SendoTextView textExtra2,
      SendoTextView textExtra3, SendoTextView textExtra4, SendoTextView textExtra5,
      SendoTextView textExtra6, SendoTextView textExtra7, SendoTextView textExtra8,
      SendoTextView textExtra9, SendoTextView textExtra10, SendoTextView textExtra11,
      SendoTextView textExtra12, SendoTextView textExtra13, SendoTextView textExtra14,
      SendoTextView textExtra15) {
    // _bindingComponent, _root and _localFieldCount are passed unchanged to ViewDataBinding. The
    // Java language requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment mirrors its parameter name one-to-one. Being final, these references stay
    // fixed for the life of the binding.
    this.layoutHeader = layoutHeader;
    this.layoutFooter = layoutFooter;
    this.layoutMiddle = layoutMiddle;
    this.emptyView = emptyView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.recyclerMain = recyclerMain;
    this.recyclerSecond = recyclerSecond;
    this.layoutExtra1 = layoutExtra1;
    this.layoutExtra2 = layoutExtra2;
    this.layoutExtra3 = layoutExtra3;
    this.layoutRoot = layoutRoot;
    this.recyclerThird = recyclerThird;
    this.includedBinding = includedBinding;
    this.layoutBottom = layoutBottom;
    this.recyclerFourth = recyclerFourth;
    this.recyclerFifth = recyclerFifth;
    this.recyclerSixth = recyclerSixth;
    this.scrollContainer = scrollContainer;
    this.ratingBar = ratingBar;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textDiscount = textDiscount;
    this.textOldPrice = textOldPrice;
    this.layoutBadge = layoutBadge;
    this.textStock = textStock;
    this.textBrand = textBrand;
    this.textRating = textRating;
    this.textCount = textCount;
    this.textShipping = textShipping;
    this.textSeller = textSeller;
    this.textReturn = textReturn;
    this.textWarranty = textWarranty;
    this.textOrigin = textOrigin;
    this.textSize = textSize;
    this.textColor = textColor;
    this.textTag = textTag;
    this.textExtra1 = textExtra1;
    this.textExtra2 = textExtra2;
    this.textExtra3 = textExtra3;
    this.textExtra4 = textExtra4;
    this.textExtra5 = textExtra5;
    this.textExtra6 = textExtra6;
    this.textExtra7 = textExtra7;
    this.textExtra8 = textExtra8;
    this.textExtra9 = textExtra9;
    this.textExtra10 = textExtra10;
    this.textExtra11 = textExtra11;
    this.textExtra12 = textExtra12;
    this.textExtra13 = textExtra13;
    this.textExtra14 = textExtra14;
    this.textExtra15 = textExtra15;
  }

  /**
   * Setters that subclasses implement. The binding's variable fields can only be replaced through
   * these.
   */
  public abstract void setStateHolder(OrderActionListener2 stateHolder);

  public abstract void setPresenter(OrderDetailViewModel presenter);
}
