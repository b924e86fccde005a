/*
 * Holds the views of a shop header layout for data binding. Each view is handed in once through
 * the constructor and kept in a final field, beside a mutable shop-info variable. setShopInfo is
 * the one abstract member, and subclasses use it to take shop details into the layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garlano.model.ShopInfoDetail;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

public abstract class ShopHeaderBinding extends ViewDataBinding {
    public final FloatingActionButton floatingButton;
    public final CardView cardView;
    public final SddsImageView imageView;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutBody;
    public final LinearLayout layoutFooter;
    public final RelativeLayout layoutRoot;
    public final RatingBar ratingBar;
    public final ShopBadgeView shopBadge;
    public final SendoTextView textTitle;
    public final SendoTextView textSubtitle;
    public final TextView textView;
    public final View divider;
    public final ShopHeaderView shopHeader;
    /**
     * Not final and not set in this class, so it stays null until something assigns it.
     */
    public ShopInfoDetail mShopInfo;

    /**
     * Implementations decide how the given details reach the views stored above.
     */
    public abstract void setShopInfo(ShopInfoDetail shopInfoDetail);

    /**
     * The first three arguments go straight to ViewDataBinding, and the fourteen views are stored
     * in the order given. Several views share a type, such as three LinearLayouts and two text
     * views of the same class, so a caller that swaps two of them still compiles but wires the
     * wrong view to the wrong field.
     */
    public ShopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton floatingButton, CardView cardView, SddsImageView imageView, LinearLayout layoutHeader, LinearLayout layoutBody, LinearLayout layoutFooter, RelativeLayout layoutRoot, RatingBar ratingBar, ShopBadgeView shopBadge, SendoTextView textTitle, SendoTextView textSubtitle, TextView textView, View divider, ShopHeaderView shopHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
        this.layoutRoot = layoutRoot;
        this.ratingBar = ratingBar;
        this.shopBadge = shopBadge;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textView = textView;
        this.divider = divider;
        this.shopHeader = shopHeader;
    }
}
