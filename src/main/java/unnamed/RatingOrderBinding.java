/*
 * Abstract data-binding base for a rating-order item layout, holding final references to its views
 * and two binding variables: a position and a SkuShopInfo model. The single constructor passes the
 * binding component, root view and local field count to ViewDataBinding before storing each view.
 * Subclasses must implement setters for the two variables.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView;
import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelSm;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SViewPager;

public abstract class RatingOrderBinding extends ViewDataBinding {


    /**
     * Unlike the views, these two fields are not final and stay null until something assigns them;
     * this class never reads them.
     */
    public Integer mPosition;
    public SkuShopInfo mModel;
    public final View divider;
    public final CustomRatingView ratingView;
    public final SddsBadgeLabelSm badge;
    public final ImageView image;
    public final LinearLayout container;
    public final RelativeLayout topLayout;
    public final RelativeLayout middleLayout;
    public final RelativeLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final SddsBigBtnIcon startButton;
    public final SddsBigBtnIcon endButton;
    public final View separator;
    public final SddsSendoTextView titleText;
    public final SddsSendoTextView subtitleText;
    public final SddsSendoTextView descriptionText;
    public final SddsSendoTextView priceText;
    public final SddsSendoTextView ratingText;
    public final SViewPager viewPager;

    /**
     * Views bind by position, and several parameters share a type (RelativeLayout, SddsBigBtnIcon,
     * SddsSendoTextView, View), so swapped arguments compile but attach views to the wrong fields.
     */
    public RatingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, CustomRatingView ratingView, SddsBadgeLabelSm badge,
            ImageView image, LinearLayout container,
            RelativeLayout topLayout, RelativeLayout middleLayout,
            RelativeLayout bottomLayout, RecyclerView recyclerView,
            SddsBigBtnIcon startButton, SddsBigBtnIcon endButton,
            View separator, SddsSendoTextView titleText,
            SddsSendoTextView subtitleText, SddsSendoTextView descriptionText,
            SddsSendoTextView priceText, SddsSendoTextView ratingText,
            SViewPager viewPager) {
        // ViewDataBinding has to be constructed first; each view field is then assigned once and
        // stays fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ratingView = ratingView;
        this.badge = badge;
        this.image = image;
        this.container = container;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.startButton = startButton;
        this.endButton = endButton;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.viewPager = viewPager;
    }

    /**
     * The position is a boxed Integer, so null is a legal argument.
     */
    public abstract void setPosition(Integer position);

    public abstract void setModel(SkuShopInfo model);


}
