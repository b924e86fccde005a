/*
 * An abstract data-binding base for a product detail layout. It holds final references to the
 * views passed to its constructor and declares setters for three variables. The constructor
 * assigns each view argument to its field purely by position. The variable fields expanded,
 * productDetail and wideButton start at their defaults, and the setters that change them are left
 * to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class ProductDetailBinding6
  extends ViewDataBinding
{
  /**
   * These view references are fixed at construction and never reassigned.
   */
  public final RelativeLayout bottomLayout;
  public final SddsDividerLine bottomDivider;
  public final SddsBtnWide buyButton;
  public final SddsSendoTextView discountView;
  public final LinearLayout infoLayout;
  
  /**
   * Holds the value of the expanded variable. It is false until set, because the constructor never
   * assigns it.
   */
  public boolean expanded;
  public final SddsImageView productImage;
  
  /**
   * Holds the productDetail variable. It stays null until it is set.
   */
  public ProductDetail productDetail;
  
  public final SddsSendoTextView priceView;
  public final RecyclerView relatedList;
  public final SddsSendoTextView stockView;
  public final SddsSendoTextView subtitleView;
  public final SddsDividerLine topDivider;
  public final SddsSendoTextView titleView;
  
  /**
   * Holds the wideButton variable. It is not final, unlike the view fields, and it is separate
   * from buyButton, which holds a constructor-supplied view.
   */
  public SddsBtnWide wideButton;
  
  public ProductDetailBinding6(Object paramObject, View paramView, int paramInt, SddsImageView paramSddsImageView, RelativeLayout paramRelativeLayout, LinearLayout paramLinearLayout, RecyclerView paramRecyclerView, SddsDividerLine paramSddsDividerLine1, SddsDividerLine paramSddsDividerLine2, SddsBtnWide paramSddsBtnWide, SddsSendoTextView paramSddsSendoTextView1, SddsSendoTextView paramSddsSendoTextView2, SddsSendoTextView paramSddsSendoTextView3, SddsSendoTextView paramSddsSendoTextView4, SddsSendoTextView paramSddsSendoTextView5)
  {
    // paramInt goes to ViewDataBinding as its count of observed local fields.
    super(paramObject, paramView, paramInt);
    // Arguments map strictly by position. The two divider lines become topDivider then
    // bottomDivider, and the five text views become title, subtitle, price, discount and stock, in
    // that order. A caller that passes views in a different order silently binds the wrong views.
    this.productImage = paramSddsImageView;
    this.bottomLayout = paramRelativeLayout;
    this.infoLayout = paramLinearLayout;
    this.relatedList = paramRecyclerView;
    this.topDivider = paramSddsDividerLine1;
    this.bottomDivider = paramSddsDividerLine2;
    this.buyButton = paramSddsBtnWide;
    this.titleView = paramSddsSendoTextView1;
    this.subtitleView = paramSddsSendoTextView2;
    this.priceView = paramSddsSendoTextView3;
    this.discountView = paramSddsSendoTextView4;
    this.stockView = paramSddsSendoTextView5;
  }
  
  /**
   * This has no body here. Storing the value and triggering any rebind are up to the implementing
   * class, and the same applies to the two setters below.
   */
  public abstract void setExpanded(boolean paramBoolean);
  
  public abstract void setProductDetail(ProductDetail paramProductDetail);
  
  public abstract void setWideButton(SddsBtnWide paramSddsBtnWide);
}
