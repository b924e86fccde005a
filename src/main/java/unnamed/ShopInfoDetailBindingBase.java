package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.ShopInfoDetail;

/**
 * Base of the favourite shop row binding (item_favourite_shop): the selection checkbox, the
 * single-rating badge, the name and rating blocks with their texts and the secure badge. The
 * subclass passes the views in and binds mShopInfo to them.
 */
public abstract class ShopInfoDetailBindingBase extends ViewDataBinding {
    /** Selection checkbox of the row, shown while shops are being picked. */
    public final CheckBox label;
    /** Shown when the shop has exactly one rating. */
    public final ImageView checkboxItem;
    public final LinearLayout llFirst;
    public final LinearLayout llRating;
    /** Shop name. */
    public final SendoTextView textFirst;
    public final ImageView shopSecure;
    /** Average star value as text. */
    public final TextView textThird;
    /** Shown when the shop has no rating. */
    public final SendoTextView textFourth;

    protected ShopInfoDetail mShopInfo;

    protected ShopInfoDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        CheckBox label, ImageView checkboxItem, LinearLayout llFirst,
                                        LinearLayout llRating, SendoTextView textFirst, ImageView shopSecure,
                                        TextView textThird, SendoTextView textFourth) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.checkboxItem = checkboxItem;
        this.llFirst = llFirst;
        this.llRating = llRating;
        this.textFirst = textFirst;
        this.shopSecure = shopSecure;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    public ShopInfoDetail getShopInfo() {
        return mShopInfo;
    }

    public abstract void setShopInfo(ShopInfoDetail shopInfo);
}
