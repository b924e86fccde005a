/*
 * Abstract base for a shop-info layout binding: it keeps the avatar image, avatar name, shop name
 * text, header and body layouts and two lists handed in by a subclass, and passes the root view
 * and observable slot count to ViewDataBinding. The view references are final and set once in the
 * constructor. The bound ShopInfo sits in a mutable field next to the abstract setShopInfo.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.ShopInfo;
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class ShopInfoBindingBase extends ViewDataBinding {

    public final SddsAvatarImage avatarImage;
    public final RecyclerView firstList;
    public final LinearLayout bodyLayout;
    public final RelativeLayout headerLayout;
    public final RecyclerView secondList;
    public final SddsAvatarNameSm avatarName;
    public final SddsSendoTextView shopNameText;
    /**
     * Holds null until something assigns it, so code reading it must handle null.
     */
    public ShopInfo shopInfo;

    public ShopInfoBindingBase(Object bindingComponent, View root, int localFieldCount, SddsAvatarImage avatarImage, RecyclerView firstList, LinearLayout bodyLayout, RelativeLayout headerLayout, RecyclerView secondList, SddsAvatarNameSm avatarName, SddsSendoTextView shopNameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.firstList = firstList;
        this.bodyLayout = bodyLayout;
        this.headerLayout = headerLayout;
        this.secondList = secondList;
        this.avatarName = avatarName;
        this.shopNameText = shopNameText;
    }

    public abstract void setShopInfo(ShopInfo info);
}
