package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.ShopIdentity;
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Holds the views of the second shop identity layout (sdds_shop_identity2): the shop's logo or
 * initials, its name, badges, address and status mark, and the layout's shopIdentity variable.
 */
public abstract class ShopHeaderBinding2 extends ViewDataBinding {
  public final ImageView imgStatus;

  public final SddsAvatarImage ivShop;

  public final LinearLayout llBadges;

  public final RelativeLayout rlShop;

  public final RelativeLayout rlShopName;

  public final RelativeLayout rlTop;

  public final RelativeLayout actionContainer;

  public final SddsSendoTextView tvAddress;

  public final SddsAvatarNameSm tvShop;

  public final SddsSendoTextView txtShopName;

  /**
   * Null until setIdentity is called.
   */
  public ShopIdentity shopIdentity;

  public ShopHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatus, SddsAvatarImage ivShop, LinearLayout llBadges, RelativeLayout rlShop,
      RelativeLayout rlShopName, RelativeLayout rlTop, RelativeLayout actionContainer,
      SddsSendoTextView tvAddress, SddsAvatarNameSm tvShop, SddsSendoTextView txtShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.ivShop = ivShop;
    this.llBadges = llBadges;
    this.rlShop = rlShop;
    this.rlShopName = rlShopName;
    this.rlTop = rlTop;
    this.actionContainer = actionContainer;
    this.tvAddress = tvAddress;
    this.tvShop = tvShop;
    this.txtShopName = txtShopName;
  }

  public ShopIdentity getShopIdentity() {
    return this.shopIdentity;
  }

  public abstract void setIdentity(ShopIdentity shopIdentity);
}
