/*
 * Holds the views of the shop identity header and the shop identity shown in it, and leaves the
 * binding itself to a subclass. A subclass passes every view in through the constructor and
 * implements setIdentity. getShopIdentity returns whatever the subclass last stored in
 * shopIdentity, since this class never writes it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.core.models.ShopIdentity;

/**
 * Base of the shop identity header binding (sdds_shop_identity2): the shop's avatar, alias, name,
 * badges, address and status, in their rows, and the shop identity it shows.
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
     * Null until a subclass stores an identity; getShopIdentity returns it as is.
     */
    protected ShopIdentity shopIdentity;

    public ShopHeaderBinding2(Object bindingComponent, View root, int localFieldCount,
                              ImageView imgStatus, SddsAvatarImage ivShop, LinearLayout llBadges,
                              RelativeLayout rlShop, RelativeLayout rlShopName, RelativeLayout rlTop,
                              RelativeLayout actionContainer, SddsSendoTextView tvAddress,
                              SddsAvatarNameSm tvShop, SddsSendoTextView txtShopName) {
        // localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // registers.
        super(bindingComponent, root, localFieldCount);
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
        return shopIdentity;
    }

    /**
     * Each subclass decides how the identity reaches the views and whether it is also kept in
     * shopIdentity.
     */
    public abstract void setIdentity(ShopIdentity identity);
}
