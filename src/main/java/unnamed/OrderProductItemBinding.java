/*
 * Holds direct references to the views of one order-product row plus a slot for the bound
 * OrderProduct model. A concrete subclass passes the view instances into the constructor and
 * implements setOrderProduct to push model data into those views.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.OrderProduct;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OrderProductItemBinding extends ViewDataBinding {
  /**
   * Public and not final, so it starts as null; nothing in this class assigns it.
   */
  public OrderProduct mOrderProduct;

  public final CircleImageView avatarImage;

  public final SddsImageView productImage;

  /**
   * The five badge views are separate fields rather than an array, so code that fills badges must
   * address each one by name.
   */
  public final ImageView badgeImage;

  public final ImageView badgeImage2;

  public final ImageView badgeImage3;

  public final ImageView badgeImage4;

  public final ImageView badgeImage5;

  public final LinearLayout infoLayout;

  public final View divider;

  public final HorizontalScrollView imageScrollView;

  public final LinearLayout actionLayout;

  public final LinearLayout ratingLayout;

  public final CustomRatingBar ratingBar;

  public final SendoTextView titleText;

  public final SendoTextView priceText;

  public final SendoTextView quantityText;

  public final View bottomDivider;

  /**
   * The views arrive already created, and each is kept in a final field, so they stay fixed for
   * the life of the binding. No argument is checked, so a null view is stored as it is.
   */
  public OrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, SddsImageView productImage, ImageView badgeImage,
      ImageView badgeImage2, ImageView badgeImage3, ImageView badgeImage4, ImageView badgeImage5,
      LinearLayout infoLayout, View divider, HorizontalScrollView imageScrollView,
      LinearLayout actionLayout, LinearLayout ratingLayout, CustomRatingBar ratingBar,
      SendoTextView titleText, SendoTextView priceText, SendoTextView quantityText,
      View bottomDivider) {
    // Java requires the ViewDataBinding constructor to run first. It receives the binding
    // component, root view and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.productImage = productImage;
    this.badgeImage = badgeImage;
    this.badgeImage2 = badgeImage2;
    this.badgeImage3 = badgeImage3;
    this.badgeImage4 = badgeImage4;
    this.badgeImage5 = badgeImage5;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.imageScrollView = imageScrollView;
    this.actionLayout = actionLayout;
    this.ratingLayout = ratingLayout;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract, so each subclass decides how the views are refreshed and whether mOrderProduct gets
   * set.
   */
  public abstract void setOrderProduct(OrderProduct orderProduct);

}
